/*
 * Holds the views of a layout rooted at a FrameLayout: five avatar images and a TextDrawableView
 * label. A caller supplies them, they are exposed as final fields, and getRoot returns the root
 * for ViewBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.TextDrawableView;

public final class AvatarGridBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView avatarFive;

    @NonNull
    public final ImageView avatarFour;

    @NonNull
    public final ImageView avatarOne;

    @NonNull
    public final ImageView avatarThree;

    @NonNull
    public final ImageView avatarTwo;

    @NonNull
    public final TextDrawableView labelView;

    /**
     * Arguments map to fields by position, not by name: the second goes to avatarFive, the third
     * to avatarFour, the fourth to avatarOne, the fifth to avatarThree, the sixth to avatarTwo and
     * the eighth to labelView. All five avatars are ImageViews, so reordering them at a call site
     * compiles but swaps avatars.
     */
    public AvatarGridBinding(@NonNull FrameLayout rootView,
                              @NonNull ImageView itemImageView,
                              @NonNull ImageView secondIcon,
                              @NonNull ImageView imageView,
                              @NonNull ImageView trailingIcon,
                              @NonNull ImageView imageView1,
                              @NonNull FrameLayout userListContainer,
                              @NonNull TextDrawableView textDrawableView,
                              @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatarFive = itemImageView;
        this.avatarFour = secondIcon;
        this.avatarOne = imageView;
        this.avatarThree = trailingIcon;
        this.avatarTwo = imageView1;
        this.labelView = textDrawableView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
