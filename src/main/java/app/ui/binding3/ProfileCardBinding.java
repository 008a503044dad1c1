/*
 * Binds the views of a profile card built on a ConstraintLayout: two Group helpers, a rounded
 * avatar, a badge, a name and a tag. The root is stored under three field names, rootView, root
 * and view, all pointing at one object. Callers written against any of those names therefore see
 * the same layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.view.SafeRoundImageView;

public final class ProfileCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once; groupOne
     * and groupTwo are the handles for that.
     */
    @NonNull
    public final Group groupOne;

    @NonNull
    public final Group groupTwo;

    @NonNull
    public final SafeRoundImageView avatarImage;

    @NonNull
    public final TextDrawableView badgeView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextDrawableView tagView;

    /** Same view as {@link #rootView}, under the name other callers use. */
    @NonNull
    public final ConstraintLayout root;

    /** Same view as {@link #rootView}, under the name other callers use. */
    @NonNull
    public final ConstraintLayout view;

    public ProfileCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupOne, @NonNull Group groupTwo, @NonNull SafeRoundImageView avatarImage, @NonNull ImageView coverImage, @NonNull ConstraintLayout root, @NonNull TextDrawableView badgeView, @NonNull TextView neutralText, @NonNull TextView positiveText, @NonNull TextView nameText, @NonNull TextDrawableView tagView) {
        this.rootView = rootView;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.avatarImage = avatarImage;
        this.badgeView = badgeView;
        this.nameText = nameText;
        this.tagView = tagView;
        // root is set from this.rootView, not from the root argument, so this field always equals
        // rootView whatever view is passed as that argument.
        this.root = this.rootView;
        this.view = this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
