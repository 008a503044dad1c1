package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;

/**
 * Holds an avatar row: a round avatar, a small badge image beside it and the display name.
 */
public final class AvatarItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView nameText;

    public AvatarItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout frame,
            @NonNull CircleImageView avatarImage,
            @NonNull ImageView badgeImage,
            @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer LinearLayout, so the avatar, badge and name all sit inside what this
        // returns.
        return rootLayout;
    }
}
