package com.milavia.video.mvp.main.adapter;

import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.main.adapter.holder.BaseFeedHolder;
import com.milavia.video.mvp.main.adapter.holder.VideoHolder;

/**
 * Video grid of a profile tab (posted / favourite videos): every feed is a video cell.
 */
public class UserVideoAdapter extends FeedAdapter {

    @Override
    public BaseFeedHolder createVideoHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(inflateItemView(R.layout.video_list_item, parent));
    }
}
