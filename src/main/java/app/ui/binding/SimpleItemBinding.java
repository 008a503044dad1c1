/*
 * Binds a ConstraintLayout list item with an icon and a title, keeping those two plus the root as
 * fields. Its constructor also requires an already built UserAvatarFrameBinding instance, so that
 * object must exist before this one can be constructed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    public SimpleItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage, @NonNull UserAvatarFrameBinding itemPart, @NonNull ConstraintLayout container, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
