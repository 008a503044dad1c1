/*
 * Holds the views of an avatar label row: the root ConstraintLayout, a circular avatar, a drawable
 * label and a position text, all supplied by the caller and fixed once constructed. getRoot
 * returns the root for the ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;

public final class AvatarLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextDrawableView labelView;

    @NonNull
    public final TextView positionView;

    /** The name view (the fourth view), under the name the red pocket winners' rows read. */
    public final TextView nameBadgeView;

    public AvatarLabelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CircleImageView avatarView,
            @NonNull TextDrawableView labelView,
            @NonNull TextView positionView
    ) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.labelView = labelView;
        this.positionView = positionView;
        // nameBadgeView receives positionView, so both fields point at one TextView and text set
        // through either appears in the same place.
        this.nameBadgeView = positionView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
