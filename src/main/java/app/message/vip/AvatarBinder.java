/*
 * Builds an AvatarItemBinding for an avatar-user row by looking up four child views of the item
 * view. It is the function that AvatarUserViewHolder's lazy binding calls on first use. Each
 * lookup runs only if the one before it succeeded, and the root view itself is cast to
 * LinearLayout. If a view is missing, it throws a NullPointerException naming the resource of the
 * first missing view.
 */
package app.message.vip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.ui.widgets.CircleImageView;
import com.video.mini.R;

import app.ui.binding3.AvatarItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AvatarBinder extends Lambda<AvatarItemBinding> implements Function0<AvatarItemBinding> {
    public final View $this_binding;

    public AvatarBinder(View itemView) {
        // Arity 0, matching the no-argument invoke of Function0.
        super(0);
        $this_binding = itemView;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final AvatarItemBinding invoke() {
        View view = $this_binding;
        // viewId is set before each lookup so that, when one fails, it still holds that view's id;
        // if item_avatar_border is absent, the message names item_avatar_border.
        int viewId = R.id.avatar_container;
        FrameLayout avatarContainer = (FrameLayout) view.findViewById(R.id.avatar_container);
        if (avatarContainer != null) {
            viewId = R.id.item_avatar;
            CircleImageView itemAvatar = (CircleImageView) view.findViewById(R.id.item_avatar);
            if (itemAvatar != null) {
                viewId = R.id.item_avatar_border;
                ImageView itemAvatarBorder = (ImageView) view.findViewById(R.id.item_avatar_border);
                if (itemAvatarBorder != null) {
                    viewId = R.id.vip_user_name;
                    TextView vipUserName = (TextView) view.findViewById(R.id.vip_user_name);
                    if (vipUserName != null) {
                        // Casts the item view to LinearLayout, so a row layout with any other root
                        // type throws ClassCastException here.
                        return new AvatarItemBinding((LinearLayout) view, avatarContainer, itemAvatar, itemAvatarBorder, vipUserName);
                    }
                }
            }
        }
        // viewId holds the id of the first view that was not found
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
