package com.milavia.video.mvp.main.adapter;

import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.main.adapter.holder.BannerHolder;
import com.milavia.video.mvp.main.adapter.holder.BaseFeedHolder;
import com.milavia.video.mvp.main.adapter.holder.VideoHolder;

/**
 * Default feed adapter of the video lists: banner feeds (kind 4) get a banner cell, every other
 * feed a video cell.
 */
public class FeedAdapter extends BaseFeedAdapter {

    @Override
    public BaseFeedHolder createVideoHolder(ViewGroup parent, int viewType) {
        if (viewType == 4) {
            return new BannerHolder(inflateItemView(R.layout.video_list_banner_item, parent));
        }
        return new VideoHolder(inflateItemView(R.layout.video_list_item, parent));
    }
}
