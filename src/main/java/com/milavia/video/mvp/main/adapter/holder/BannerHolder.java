package com.milavia.video.mvp.main.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import com.milavia.video.R;
import com.milavia.video.utils.ImageLoader2;
import com.syvano.Feed;

/**
 * Banner cell of the feed grids (kind 4, video_list_banner_item): the banner image of the feed.
 */
public class BannerHolder extends FeedHolder {
    private final ImageView bannerView;

    public BannerHolder(View itemView) {
        super(itemView);
        bannerView = findView(R.id.banner_image);
    }

    @Override
    public void render(Feed feed, int position) {
        ImageLoader2.loadImage(feed.getUrl(), bannerView);
    }
}
