/*
 * Binds recommended users into rows with a name, a follow button and an avatar. Tapping follow
 * animates the button and posts a UserRecommendEvent carrying the user on EventBus; it calls no
 * API here. Tapping the avatar opens that user's profile. Every view type gets the same row
 * layout.
 */
package com.milavia.video.mvp.main.videolist.recommend.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.mvp.main.videolist.follow.event.UserRecommendEvent;
import com.milavia.video.mvp.usercenter.profile.ProfileActivity;
import com.milavia.video.widgets.SafeRoundedImageView;
import com.brivotec.utils.ClickUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.syvano.User;
import com.syvano.list2.BaseListAdapter;
import com.syvano.list.holder.BaseViewHolder;

import de.greenrobot.event.EventBus;

public class FollowUserAdapter extends BaseListAdapter {

    /**
     * Caches in memory and on disk, shows the same placeholder while loading and on failure, and
     * decodes as RGB_565, which uses half the memory of ARGB_8888.
     */
    private void loadAvatar(String url, ImageView imageView) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.login_avatar_disabled_old)
                .showImageOnFail(R.drawable.login_avatar_disabled_old)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        ImageLoader.getInstance().displayImage(url, imageView, options);
    }


    public UserViewHolder createUserViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(inflateItemView(R.layout.user_recommend_item, parent));
    }

    /**
     * Each data item must be a User, and each holder one made by createUserViewHolder.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder absHolder, int position, Object data) {
        UserViewHolder holder = (UserViewHolder) absHolder;
        bindUser(holder, position, (User) data);
    }

    protected void bindUser(final UserViewHolder holder, final int position, final
    User user) {
        holder.nameText.setText(user.nickname);
        // isAnchor sets both the label and the selected state, so the two stay in step.
        holder.followButton.setText(user.isAnchor ? R.string.user_is_following : R.string.follow);
        holder.followButton.setSelected(user.isAnchor);

        // user.phone is passed as the image URL.
        loadAvatar(user.phone, holder.avatarImage);

        holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Ignores a tap that comes too soon after the previous one.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // A 100 ms pulse to 1.05 scale; the end listener puts the scale back to 1.
                view.animate()
                        .scaleX(1.05f)
                        .scaleY(1.05f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                view.setScaleX(1f);
                                view.setScaleY(1f);
                            }
                        })
                        .setDuration(100)
                        .start();

                UserRecommendEvent event = new UserRecommendEvent(2);
                event.user = user;
                EventBus.getDefault().post(event);
                // Removed after the first tap so the event is posted once; the button gets a
                // listener again only when the row is rebound.
                holder.followButton.setOnClickListener(null);
            }
        });

        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.start(v.getContext(), user);
            }
        });
    }

    /**
     * viewType is passed on, but every row uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createUserViewHolder(viewGroup, viewType);
    }

    public static class UserViewHolder extends BaseViewHolder {

        public TextView nameText;
        public TextView followButton;
        public SafeRoundedImageView avatarImage;

        public UserViewHolder(View itemView) {
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.tv_user_name);
            followButton = (TextView) itemView.findViewById(R.id.tv_follow_btn);
            avatarImage = (SafeRoundedImageView) itemView.findViewById(R.id.iv_user_avatar);
        }
    }
}
