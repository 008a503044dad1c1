package com.milavia.video.mvp.main.adapter;

import android.view.ViewGroup;

import com.milavia.video.mvp.main.adapter.holder.BaseFeedHolder;

/**
 * Feed adapter whose subclasses build every row themselves in createVideoHolder (the trending
 * grid); it stays a FeedAdapter, so the feed list fragments take it like the others.
 */
public abstract class BaseFeedAdapter extends FeedAdapter {

    @Override
    public abstract BaseFeedHolder createVideoHolder(ViewGroup parent, int viewType);
}
