/*
 * Adapter for the liked-me list: every row is a LikedMeViewHolder inflated from like_me_list_item.
 * Each holder loads the avatar with Glide and fills name, location, age, VIP badge, gender and
 * online state through UserViewBinder. The adapter's click listener is copied into each holder
 * when it is created, and the holder's live button passes the bound user and position to it.
 * FavUserViewHolder extends this holder and reuses its fields and bind.
 */
package app.message.likeme;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.user.domain.User;
import com.video.mini.R;

import app.callback.ClickListener;
import app.call.signal.UserViewBinder;
import app.parser.ContextUtils;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class LikedMeAdapter extends ItemAdapter {
    /**
     * Must be set before rows are created; each holder keeps the value it was created with, so a
     * later change does not reach existing rows.
     */
    public ClickListener<User> clickListener;

    @NonNull
    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row gets this holder and layout.
        LikedMeViewHolder holder = new LikedMeViewHolder(inflate(R.layout.like_me_list_item, parent));
        holder.clickListener = this.clickListener;
        return holder;
    }

    public static class LikedMeViewHolder extends ItemViewHolder<User> {
        public ImageView avatarView = (ImageView) findView(R.id.iv_user_avatar);
        public final TextView ageView = (TextView) findView(R.id.user_age_tv);
        public ClickListener<User> clickListener;
        public final LinearLayout ageWrapper = (LinearLayout) findView(R.id.user_age_wrapper);
        public TextView nameView = (TextView) findView(R.id.tv_name);
        public TextView locationView = (TextView) findView(R.id.friend_location_tv);
        public ImageView liveButton = (ImageView) findView(R.id.iv_start_live);
        public TextView onlineView = (TextView) findView(R.id.tv_online);
        public final ImageView vipView = (ImageView) findView(R.id.user_vip_iv);
        public final ImageView genderView = (ImageView) findView(R.id.iv_user_gender);

        public LikedMeViewHolder(View itemView) {
            super(itemView);
        }

        @Override // app.ui.holder.ItemViewHolder
        public void attachItem(User user, int position) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(ContextUtils.getAppContext()).load(user.avatar).placeholder(R.drawable.alaska_icon_avatar_square))
                    .error(R.drawable.alaska_icon_avatar_square)).into(this.avatarView);
            this.nameView.setText(user.name);
            UserViewBinder.bindLocation(user, this.locationView);
            // A new listener is attached on each bind so it captures the current user and
            // position; a recycled row therefore reports its new item, not its old one.
            this.liveButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    // Read at click time, so a holder that was given no listener ignores the tap.
                    if (LikedMeViewHolder.this.clickListener != null) {
                        LikedMeViewHolder.this.clickListener.onClick(user, position);
                    }
                }
            });
            UserViewBinder.bindAge(user, this.ageView);
            UserViewBinder.bindVipBadge(user, this.vipView);
            // The gender binder also receives ageWrapper.
            UserViewBinder.bindGender(user, this.genderView, this.ageWrapper);
            UserViewBinder.bindOnlineStatus(user, this.onlineView);
        }
    }
}
