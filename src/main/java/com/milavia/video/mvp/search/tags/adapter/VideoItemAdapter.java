/*
 * Feed adapter that creates every row as a VideoItemViewHolder inflated from the status video
 * layout, ignoring the view type, so the tag feed list shows one card style only.
 */
package com.milavia.video.mvp.search.tags.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.main.adapter.FeedAdapter;
import com.milavia.video.mvp.main.adapter.holder.FeedHolder;
import com.milavia.video.mvp.search.tags.holder.VideoItemViewHolder;

public class VideoItemAdapter extends FeedAdapter {

    @Override
    public FeedHolder createVideoHolder(ViewGroup parent, int viewType) {
        return new VideoItemViewHolder(this.inflateItemView(R.layout.status_video_item, parent));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createVideoHolder(parent, viewType);
    }
}
