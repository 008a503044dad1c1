/*
 * Draws one follower row in the share list. attachItem takes a User and fills a lazily built view
 * binding: the selection checkbox from the "selected_share" extra, the avatar through Glide, then
 * name, level, gender and age. ViewHolderFactory builds the binding on first use, and it is reused
 * for every item later bound to this holder.
 */
package app.chatroom.share;

import android.view.View;
import android.widget.CheckBox;

import app.chatroom.entry.DrawableIds;
import d.a.p.itembinding.SelectableLevelItemBinding;
import app.util3.AppUtils;
import app.call.signal.UserViewBinder;
import app.ui.holder.ItemViewHolder;

import com.brivotec.user.domain.User;

import kotlin.Lazy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
public final class ShareUserViewHolder extends ItemViewHolder {
    public final Lazy<SelectableLevelItemBinding> binding;

    public ShareUserViewHolder(View view) {
        super(view);
        this.binding = AppUtils.lazyValue(new ViewHolderFactory(view));
    }

    @Override
    public void attachItem(Object obj, int position) {
        User item = (User) obj;
        super.attachItem(item, position);
        SelectableLevelItemBinding itemBinding = this.binding.getValue();
        CheckBox checkBox = itemBinding.shareSelected;
        // The check state is set on every bind, so a recycled holder never keeps the check of the
        // user it showed before.
        checkBox.setChecked(item.extras.getBoolean("selected_share", false));
        // Glide loads with the application context, so the request is not tied to the lifecycle of
        // the screen that shows the row.
        BaseRequestOptions request = Glide.with(AppUtils.getAppContext()).load(item.avatar);
        // The same drawable serves as placeholder and error image, so the default avatar shows
        // while loading and when the load fails.
        int avatarPlaceholder = DrawableIds.alaska_icon_avatar_default;
        ((RequestBuilder) ((RequestBuilder) request.error(avatarPlaceholder)).placeholder(avatarPlaceholder)).into((android.widget.ImageView) itemBinding.shareUserAvatar);
        itemBinding.shareUserName.setText(item.name);
        itemBinding.shareItemLevel.bindUser(item);
        UserViewBinder.bindGender(item, itemBinding.shareItemUserGender, itemBinding.shareItemGenderWrapper);
        UserViewBinder.bindAge(item, itemBinding.shareItemAge);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        // The same listener goes on the checkbox, so a tap on the checkbox is handled like a tap
        // on the rest of the row.
        this.binding.getValue().shareSelected.setOnClickListener(onClickListener);
    }
}
