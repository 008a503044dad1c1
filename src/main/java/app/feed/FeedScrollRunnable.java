/*
 * Reports the idle scroll state (0, RecyclerView.SCROLL_STATE_IDLE) to the fragment's
 * scrollListener as if a scroll had just ended; FeedListObserver posts it 300 ms after a page
 * loads.
 */
package app.feed;

import com.video.live.ui.feed.MainFeedFragment;

public final class FeedScrollRunnable implements Runnable {
    public final MainFeedFragment fragment;

    @Override
    public final void run() {
        MainFeedFragment fragment = this.fragment;
        fragment.scrollListener.onScrollStateChanged(fragment.recyclerView, 0);
    }

    public FeedScrollRunnable(MainFeedFragment mainFeedFragment) {
        this.fragment = mainFeedFragment;
    }
}
