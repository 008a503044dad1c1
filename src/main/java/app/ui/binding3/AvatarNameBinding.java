package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;
import com.video.mini.R;

/**
 * Holds a round avatar and a name under a LinearLayout root. Of the constructor arguments, only
 * the root, the avatar and the name become fields.
 */
public final class AvatarNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView nameText;

    /** Same view as {@link #avatarImage}, under the name other callers use. */
    @NonNull
    public final CircleImageView itemAvatar;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final TextView vipUserName;

    public AvatarNameBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout frame,
            @NonNull CircleImageView avatarImage,
            @NonNull ImageView badgeImage,
            @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.itemAvatar = this.avatarImage;
        this.vipUserName = rootLayout.findViewById(R.id.vip_user_name);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer rootLayout, so the avatar and name are always reachable beneath it.
        return rootLayout;
    }
}
