/*
 * Builds an AvatarNameBinding for a VIP-icon row by finding the avatar container, avatar, VIP icon
 * and name views in the item view, each only after the previous one was found. It is run lazily by
 * VipIconUserViewHolder on the first bind. A missing view ends the chain with a
 * NullPointerException that gives that view's resource name, and the root must be a LinearLayout
 * for the final cast.
 */
package app.message.vip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.ui.widgets.CircleImageView;
import com.video.mini.R;

import app.ui.binding3.AvatarNameBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VipIconBinder extends Lambda<AvatarNameBinding> implements Function0<AvatarNameBinding> {
    public final View $this_binding;

    public VipIconBinder(View itemView) {
        super(0);
        $this_binding = itemView;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final AvatarNameBinding invoke() {
        View view = $this_binding;
        // Each lookup first records its id here, so on failure viewId names the first view not
        // found; a layout without item_vip_icon reports item_vip_icon.
        int viewId = R.id.avatar_container;
        FrameLayout avatarContainer = (FrameLayout) view.findViewById(R.id.avatar_container);
        if (avatarContainer != null) {
            viewId = R.id.item_avatar;
            CircleImageView itemAvatar = (CircleImageView) view.findViewById(R.id.item_avatar);
            if (itemAvatar != null) {
                viewId = R.id.item_vip_icon;
                ImageView itemVipIcon = (ImageView) view.findViewById(R.id.item_vip_icon);
                if (itemVipIcon != null) {
                    viewId = R.id.vip_user_name;
                    TextView vipUserName = (TextView) view.findViewById(R.id.vip_user_name);
                    if (vipUserName != null) {
                        // The root cast throws ClassCastException if the row layout's top view is
                        // not a LinearLayout.
                        return new AvatarNameBinding((LinearLayout) view, avatarContainer, itemAvatar, itemVipIcon, vipUserName);
                    }
                }
            }
        }
        // viewId holds the id of the first view that was not found
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
