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

    public AvatarNameBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout frame,
            @NonNull CircleImageView avatarImage,
            @NonNull ImageView badgeImage,
            @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer rootLayout, so the avatar and name are always reachable beneath it.
        return rootLayout;
    }
}
