/*
 * Same idle-state report as FeedScrollRunnable, passing 0 (RecyclerView.SCROLL_STATE_IDLE) to the
 * fragment's scroll listener.
 */
package app.feed;

import com.video.live.ui.feed.MainFeedFragment;

import com.video.live.ui.feed.scroll.FeedVideoStateListener;

public final class FeedScrollStateRunnable implements Runnable {
    public final MainFeedFragment fragment;

    @Override
    public final void run() {
        MainFeedFragment mainFeedFragment = fragment;
        FeedVideoStateListener feedVideoStateListener = mainFeedFragment.scrollListener;
        // The listener is read when the runnable fires; if it is null by then, nothing happens.
        if (feedVideoStateListener != null) {
            feedVideoStateListener.onScrollStateChanged(mainFeedFragment.recyclerView, 0);
        }
    }

    public FeedScrollStateRunnable(MainFeedFragment mainFeedFragment) {
        this.fragment = mainFeedFragment;
    }
}
