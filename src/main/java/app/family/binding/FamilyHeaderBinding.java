/*
 * Holds direct references to the views of a family header layout so callers reach them without
 * lookups; the ConstraintLayout passed in as root is what getRoot hands back. The nested
 * actionsBinding is itself a ViewBinding whose root is a TextDrawableView, giving access to its
 * two text-drawable views. All fields are final and set once in the constructor.
 */
package app.family.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;

public final class FamilyHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextDrawablePairBinding actionsBinding;

    @NonNull
    public final TextDrawableView nameView;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextDrawableView levelView;

    /**
     * Arguments are matched to fields by name, not by position: the parameter order here differs
     * from the field order, so callers must pass views in this signature's order.
     */
    public FamilyHeaderBinding(@NonNull ConstraintLayout root, @NonNull ImageView coverImage, @NonNull FrameLayout layout, @NonNull CircleImageView avatarView, @NonNull TextDrawablePairBinding actionsBinding, @NonNull TextDrawableView nameView, @NonNull TextView countText, @NonNull TextDrawableView levelView, @NonNull TextView idText, @NonNull View divider, @NonNull View bottomDivider) {
        this.root = root;
        this.countText = countText;
        this.coverImage = coverImage;
        this.bottomDivider = bottomDivider;
        this.avatarView = avatarView;
        this.divider = divider;
        this.actionsBinding = actionsBinding;
        this.nameView = nameView;
        this.idText = idText;
        this.levelView = levelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
