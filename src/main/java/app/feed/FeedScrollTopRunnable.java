/*
 * Jumps the fragment's list to position 0 without animation; FeedListObserver posts it 200 ms
 * after a forced refresh.
 */
package app.feed;

import com.video.live.ui.feed.MainFeedFragment;

public final class FeedScrollTopRunnable implements Runnable {
    public final MainFeedFragment fragment;

    @Override
    public final void run() {
        fragment.recyclerView.scrollToPosition(0);
    }

    public FeedScrollTopRunnable(MainFeedFragment mainFeedFragment) {
        this.fragment = mainFeedFragment;
    }
}
