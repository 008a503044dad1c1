package com.milavia.video.mvp.main.videolist.status.holder;

import android.view.View;

import com.milavia.video.mvp.main.adapter.holder.FeedHolder;
import com.syvano.Feed;

/**
 * Row of the status lists: a feed row that also knows the status category it is shown under and
 * whose content height follows the list (three quarters of the screen width).
 */
public abstract class AbstractStatusViewHolder extends FeedHolder {
    protected String category;

    public AbstractStatusViewHolder(View itemView) {
        super(itemView);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setItemHeight(int height) {
        setContentHeight(height);
    }

    /** Binds the row to feed at position and draws it. */
    public void bind(Feed feed, int position) {
        this.feed = feed;
        this.position = position;
        render(feed, position);
    }

    @Override
    public void bindFeed(int position, Feed feed) {
        bind(feed, position);
    }
}
