package com.milavia.video.mvp.main.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.library.video.PlayerViewContainer;
import com.milavia.video.R;
import com.milavia.video.utils.ImageLoader2;
import com.syvano.Feed;

/**
 * Video cell of the feed grids (video_list_item): cover, title and view count over a player area.
 * Rows built on it with another layout (user recommendations) simply lack these views.
 */
public class VideoHolder extends FeedHolder {
    public final FeedCardPlayer player;
    protected TextView titleView;
    protected TextView countView;
    protected View contentView;

    public VideoHolder(View itemView) {
        super(itemView);
        contentView = findView(R.id.content_layout);
        titleView = findView(R.id.title_view);
        countView = findView(R.id.video_duration);
        player = new FeedCardPlayer((PlayerViewContainer) findView(R.id.video_container),
                (ImageView) findView(R.id.video_cover_imageview));
    }

    @Override
    public void render(Feed feed, int position) {
        if (titleView != null) {
            titleView.setText(feed.title);
            titleView.setVisibility(TextUtils.isEmpty(feed.title) ? View.GONE : View.VISIBLE);
        }
        if (countView != null) {
            countView.setText(String.valueOf(feed.viewCount));
        }
        if (player.cover != null) {
            ImageLoader2.loadImage(feed.getUrl(), player.cover);
        }
    }

    @Override
    public void setContentHeight(int height) {
        if (contentView == null) {
            super.setContentHeight(height);
            return;
        }
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.height = height;
        contentView.setLayoutParams(params);
    }
}
