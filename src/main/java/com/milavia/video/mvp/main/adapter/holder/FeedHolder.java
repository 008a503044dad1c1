package com.milavia.video.mvp.main.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.event.FeedItem;
import com.syvano.Feed;
import com.syvano.list.listener.OnItemClickListener;

/**
 * Feed row that can be clicked and that redraws itself when a FeedItem event changes its feed
 * (the list screens skip their own refresh when the event's listener is a row).
 */
public abstract class FeedHolder extends BaseFeedHolder implements FeedItem.Listener {

    public FeedHolder(View itemView) {
        super(itemView);
    }

    /** A tap on the row reports feed and the row's current adapter position. */
    public void setItemClick(final Feed feed, final OnItemClickListener listener) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(feed, getAdapterPosition());
                }
            }
        });
    }

    /** Sets the height of the row's content area; rows without one size the whole row. */
    public void setContentHeight(int height) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.height = height;
            itemView.setLayoutParams(params);
        }
    }

    @Override
    public void onFeedChanged(Feed changed) {
        bindFeed(position, changed);
    }
}
