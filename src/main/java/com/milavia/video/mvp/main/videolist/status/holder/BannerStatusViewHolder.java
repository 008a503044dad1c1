package com.milavia.video.mvp.main.videolist.status.holder;

import android.view.View;
import android.widget.ImageView;

import com.milavia.video.R;
import com.milavia.video.utils.ImageLoader2;
import com.syvano.Feed;

/**
 * Banner row of the status list (kind 4, status_banner_item): the feed's banner image.
 */
public class BannerStatusViewHolder extends AbstractStatusViewHolder {
    private final ImageView bannerView;

    public BannerStatusViewHolder(View itemView) {
        super(itemView);
        bannerView = findView(R.id.banner_image);
    }

    @Override
    public void render(Feed feed, int position) {
        ImageLoader2.loadImage(feed.getUrl(), bannerView);
    }
}
