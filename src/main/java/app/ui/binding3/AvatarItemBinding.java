package app.ui.binding3;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;
import com.video.mini.R;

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

    /** Same view as {@link #avatarImage}, under the name other callers use. */
    @NonNull
    public final CircleImageView itemAvatar;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View itemAvatarBorder;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final TextView vipUserName;

    public AvatarItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout frame,
            @NonNull CircleImageView avatarImage,
            @NonNull ImageView badgeImage,
            @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.itemAvatar = this.avatarImage;
        this.itemAvatarBorder = rootLayout.findViewById(R.id.item_avatar_border);
        this.vipUserName = rootLayout.findViewById(R.id.vip_user_name);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer LinearLayout, so the avatar, badge and name all sit inside what this
        // returns.
        return rootLayout;
    }
}
