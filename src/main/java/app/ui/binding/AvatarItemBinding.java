/*
 * Wraps the root LinearLayout of an avatar item so callers can reach it through the ViewBinding
 * interface; getRoot hands back exactly the layout given to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;

public final class AvatarItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public AvatarItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout avatarLayout,
            @NonNull ImageView bg,
            @NonNull CircleImageView avatarView,
            @NonNull TextDrawableView badgeView
    ) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the stored final field, so repeated calls yield the same view instance.
        return rootView;
    }
}
