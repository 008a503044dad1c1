package com.milavia.video.mvp.main.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvano.Feed;

/**
 * Base row of the feed lists: remembers the feed and adapter position it was bound to and draws
 * them through render, which each row kind implements.
 */
public abstract class BaseFeedHolder extends RecyclerView.ViewHolder {
    protected Feed feed;
    protected int position;

    public BaseFeedHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    protected <V extends View> V findView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }

    /** Binds the row to feed at position and draws it. */
    public void bindFeed(int position, Feed feed) {
        this.position = position;
        this.feed = feed;
        render(feed, position);
    }

    /** The feed the row was last bound to, or null before the first bind. */
    public Feed getBoundFeed() {
        return feed;
    }

    /** The adapter position the row was last bound at. */
    public int getBoundPosition() {
        return position;
    }

    /** Draws feed into the row's views. */
    public abstract void render(Feed feed, int position);
}
