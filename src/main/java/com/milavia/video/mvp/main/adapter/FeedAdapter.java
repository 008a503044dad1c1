package com.milavia.video.mvp.main.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milavia.video.R;
import com.milavia.video.mvp.main.adapter.holder.BannerHolder;
import com.milavia.video.mvp.main.adapter.holder.BaseFeedHolder;
import com.milavia.video.mvp.main.adapter.holder.VideoHolder;
import com.syvano.Feed;
import com.syvano.GalleryItem;
import com.syvano.list2.BaseListAdapter;

import java.util.List;

/**
 * Adapter of the feed lists: the row type is the feed's kind, createVideoHolder builds the row for
 * it (by default banner feeds (kind 4) get a banner cell, every other feed a video cell), and each
 * row is bound through BaseFeedHolder.bindFeed and reports taps to the item click listener. The
 * view mode is the list's layout type (1 list, 2 grid).
 */
public class FeedAdapter extends BaseListAdapter<Feed, RecyclerView.ViewHolder> {
    protected int viewMode;
    protected String sourceTag;

    public BaseFeedHolder createVideoHolder(ViewGroup parent, int viewType) {
        if (viewType == 4) {
            return new BannerHolder(inflateItemView(R.layout.video_list_banner_item, parent));
        }
        return new VideoHolder(inflateItemView(R.layout.video_list_item, parent));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVideoHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getKind();
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position, Feed feed) {
        if (holder instanceof BaseFeedHolder) {
            ((BaseFeedHolder) holder).bindFeed(position, feed);
        }
        bindClickListener(holder, feed, position);
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    /** True when the list shows its feeds as a grid (layout type 2). */
    public boolean isViewMode() {
        return viewMode == 2;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /** Replaces the listed feeds with feeds. */
    public void setItems(List<Feed> feeds) {
        items.clear();
        if (feeds != null) {
            items.addAll(feeds);
        }
        notifyDataSetChanged();
    }

    /**
     * Puts feed in place of the local feed made for the gallery item (the feed whose file is the
     * item's path) and returns its position, or -1 when no such feed is listed.
     */
    public int replaceFeed(GalleryItem item, Feed feed) {
        if (item == null || feed == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            Feed listed = items.get(i);
            if (listed.isLocal && item.path != null && item.path.equals(listed.fileUrl)) {
                items.set(i, feed);
                return i;
            }
        }
        return -1;
    }
}
