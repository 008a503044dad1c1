/*
 * Shows a user's avatar with its border, and the user's name, in a row laid out from
 * item_avatar_user. Child views are found once, on the first bind, through the lazy AvatarBinder
 * and reused on later binds. A null user is allowed: Glide gets a null source and shows the
 * default avatar set as its error drawable, and the name text is cleared.
 */
package app.message.vip;

import android.view.View;

import com.brivotec.user.domain.User;
import com.video.mini.R;

import app.ui.binding3.AvatarItemBinding;
import app.ui.holder.ItemViewHolder;
import app.util3.AppUtils;
import app.widget.adapter.ItemLayout;

import kotlin.Lazy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public final class AvatarUserViewHolder extends ItemViewHolder {
    public final Lazy binding$delegate;

    @ItemLayout(R.layout.item_avatar_user)
    public AvatarUserViewHolder(View itemView) {
        super(itemView);
        // Deferred, so no child lookup happens until attachItem first asks for the binding.
        this.binding$delegate = AppUtils.lazyValue(new AvatarBinder(itemView));
    }

    @Override  // app.ui.holder.ItemViewHolder
    public void attachItem(Object object, int i) {
        User user = (User) object;
        // The first call here runs AvatarBinder.invoke and can throw if the layout lacks a
        // required view.
        AvatarItemBinding binding = (AvatarItemBinding) this.binding$delegate.getValue();
        // VISIBLE, so the border is shown on every bind.
        binding.itemAvatarBorder.setVisibility(View.VISIBLE);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.itemView).load(user == null ? null : user.avatar).error(R.drawable.alaska_icon_avatar_default))
                .placeholder(R.drawable.alaska_icon_avatar_default)).into(binding.itemAvatar);
        // Set on every bind, so a recycled row never keeps the previous user's name.
        binding.vipUserName.setText(user != null ? user.name : null);
    }
}
