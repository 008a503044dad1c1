package com.milavia.video.mvp.main.videolist.status.view.download;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.library.video.PlayerViewContainer;
import com.milavia.video.R;
import com.milavia.video.mvp.main.adapter.holder.FeedCardPlayer;
import com.milavia.video.mvp.main.videolist.status.holder.AbstractStatusViewHolder;
import com.milavia.video.utils.ImageLoader2;
import com.syvano.Feed;

/**
 * Video card of the status lists (status_video_item / whatsapp_status_video_item): cover in the
 * player area, title and, when showUser is set, the poster's avatar and name.
 */
public class PostHolder extends AbstractStatusViewHolder {
    public final FeedCardPlayer player;
    protected final TextView titleView;
    protected final View contentView;
    private final boolean showUser;
    private final ImageView avatarView;
    private final TextView nameView;

    public PostHolder(View itemView) {
        this(itemView, false);
    }

    public PostHolder(View itemView, boolean showUser) {
        super(itemView);
        this.showUser = showUser;
        contentView = findView(R.id.content_layout);
        titleView = findView(R.id.title_view);
        avatarView = findView(R.id.iv_user_avatar);
        nameView = findView(R.id.tv_user_name);
        player = new FeedCardPlayer((PlayerViewContainer) findView(R.id.video_container),
                (ImageView) findView(R.id.video_cover_imageview));
    }

    @Override
    public void render(Feed feed, int position) {
        titleView.setText(feed.title);
        titleView.setVisibility(TextUtils.isEmpty(feed.title) ? View.GONE : View.VISIBLE);
        ImageLoader2.loadImage(feed.getUrl(), player.cover);
        int userVisibility = showUser ? View.VISIBLE : View.GONE;
        if (avatarView != null) {
            avatarView.setVisibility(userVisibility);
            if (showUser) {
                ImageLoader2.loadImage(feed.avatar, avatarView);
            }
        }
        if (nameView != null) {
            nameView.setVisibility(userVisibility);
            nameView.setText(feed.nickname);
        }
    }

    @Override
    public void setContentHeight(int height) {
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.height = height;
        contentView.setLayoutParams(params);
    }
}
