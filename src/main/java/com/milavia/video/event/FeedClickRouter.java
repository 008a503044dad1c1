package com.milavia.video.event;

import android.app.Activity;
import android.os.Bundle;

import com.milavia.video.mvp.detail.VideoDetailActivity;
import com.syvano.FeedGroup;
import com.syvano.analytics.EventTracker;

/**
 * EventBus event of a tap on a feed inside a topic row of the discovery list: position is the
 * row's adapter position, tabIndex the tapped feed's index in the row's feeds. The list resolves
 * the row and lets route open the detail screen on that feed.
 */
public class FeedClickRouter {
    private final int position;
    private final int tabIndex;

    public FeedClickRouter(int position, int tabIndex) {
        this.position = position;
        this.tabIndex = tabIndex;
    }

    public int getPosition() {
        return position;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void route(Activity activity, FeedGroup group, FeedPage page) {
        Bundle bundle = new Bundle();
        bundle.putString("topic_id", group.id);
        EventTracker.track("discovery_topic_item_click", "discover", bundle);
        VideoDetailActivity.start(activity, "discover", page, false);
    }
}
