/*
 * Shows a user's avatar and name in a row laid out from item_vip_icon_user, with child views
 * resolved once through the lazy VipIconBinder. A null user gives Glide a null source, so the
 * default avatar appears, and it clears the name.
 */
package app.message.vip;

import android.view.View;

import com.brivotec.user.domain.User;
import com.video.mini.R;

import app.ui.binding3.AvatarNameBinding;
import app.ui.holder.ItemViewHolder;
import app.util3.AppUtils;
import app.widget.adapter.ItemLayout;

import kotlin.Lazy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public final class VipIconUserViewHolder extends ItemViewHolder {
    public final Lazy binding$delegate;

    @ItemLayout(R.layout.item_vip_icon_user)
    public VipIconUserViewHolder(View itemView) {
        super(itemView);
        // No view lookup happens until the first bind reads the binding.
        this.binding$delegate = AppUtils.lazyValue(new VipIconBinder(itemView));
    }

    @Override  // app.ui.holder.ItemViewHolder
    public void attachItem(Object object, int i) {
        User user = (User) object;
        // On the first bind this runs VipIconBinder.invoke, which throws if a required view is
        // missing.
        AvatarNameBinding binding = (AvatarNameBinding) this.binding$delegate.getValue();
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.itemView).load(user == null ? null : user.avatar).error(R.drawable.alaska_icon_avatar_default))
                .placeholder(R.drawable.alaska_icon_avatar_default)).into(binding.itemAvatar);
        // Rewritten on each bind, so recycled rows show the current user's name or none.
        binding.vipUserName.setText(user != null ? user.name : null);
    }
}
