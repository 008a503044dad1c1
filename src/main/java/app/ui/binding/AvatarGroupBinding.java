/*
 * Holds direct references to the views of a row of three avatar slots under a LinearLayout root,
 * each slot a FrameLayout pairing a CircleImageView with an ImageView. The constructor receives
 * every view by position and copies it into a final field, so callers read views without
 * findViewById, and getRoot hands back the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;

public final class AvatarGroupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView badgeTwo;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final CircleImageView avatarThree;

    @NonNull
    public final ImageView badgeOne;

    @NonNull
    public final ImageView badgeThree;

    @NonNull
    public final CircleImageView avatarOne;

    @NonNull
    public final CircleImageView avatarTwo;

    @NonNull
    public final FrameLayout frameTwo;

    /**
     * Arguments match by position, not by name. The three FrameLayouts, the three CircleImageViews
     * and the three ImageViews each share a type, so swapping two of them still compiles but binds
     * the wrong view. Only root becomes rootView.
     */
    public AvatarGroupBinding(@NonNull LinearLayout root, @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree, @NonNull CircleImageView avatarOne, @NonNull ImageView badgeOne, @NonNull CircleImageView avatarTwo, @NonNull ImageView badgeTwo, @NonNull CircleImageView avatarThree, @NonNull ImageView badgeThree, @NonNull LinearLayout avatarRow) {
        this.rootView = root;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.avatarOne = avatarOne;
        this.badgeOne = badgeOne;
        this.avatarTwo = avatarTwo;
        this.badgeTwo = badgeTwo;
        this.avatarThree = avatarThree;
        this.badgeThree = badgeThree;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
