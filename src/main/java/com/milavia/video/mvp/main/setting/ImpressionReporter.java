package com.milavia.video.mvp.main.setting;

import androidx.recyclerview.widget.RecyclerView;

import com.milavia.video.mvp.main.adapter.holder.BaseFeedHolder;
import com.syvano.tracking.impression.ImpressionDispatcher;

/**
 * Reports an impression for every feed row a feed list shows on screen (called when the list
 * settles or becomes visible); repeats are dropped by the ImpressionDispatcher.
 */
public final class ImpressionReporter {
    private ImpressionReporter() {
    }

    public static void reportImpressions(RecyclerView recyclerView, String source) {
        if (recyclerView == null) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder instanceof BaseFeedHolder) {
                BaseFeedHolder feedHolder = (BaseFeedHolder) holder;
                ImpressionDispatcher.getInstance().enqueue(feedHolder.getBoundFeed(), feedHolder.getBoundPosition(),
                        "impression_main", source);
            }
        }
    }
}
