/*
 * Wraps a ConstraintLayout item layout as a ViewBinding. Of the twelve views its constructor
 * accepts, it keeps only the root in a field, so the root is the one view reachable from this
 * object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;

public final class AvatarListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public AvatarListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage, @NonNull CircleImageView avatarOne, @NonNull CircleImageView avatarTwo, @NonNull CircleImageView avatarThree, @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout that was passed as the constructor's first argument.
        return this.rootView;
    }
}
