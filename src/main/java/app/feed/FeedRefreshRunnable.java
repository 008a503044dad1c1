/*
 * Wraps the fragment's notifyFirstVisibleUser call in a Runnable so it can be queued and run later
 * rather than called straight away; it holds no state beyond the fragment.
 */
package app.feed;

import com.video.live.ui.feed.MainFeedFragment;

/**
 * Posted step that calls notifyFirstVisibleUser on the fragment.
 */
public final class FeedRefreshRunnable implements Runnable {
    public final MainFeedFragment fragment;

    @Override
    public final void run() {
        MainFeedFragment mainFeedFragment = fragment;
        String tag = MainFeedFragment.TAG;
        mainFeedFragment.notifyFirstVisibleUser();
    }

    public FeedRefreshRunnable(MainFeedFragment mainFeedFragment) {
        this.fragment = mainFeedFragment;
    }
}
