/*
 * Observer for a fresh first page: it empties the adapter, puts the top feed back in front,
 * appends the list without its duplicate, then schedules scrolling.
 */
package app.feed;

import androidx.lifecycle.Observer;

import com.video.live.ui.feed.MainFeedFragment;
import com.video.mini.R;

import java.util.List;

public final class FeedListObserver implements Observer {
    public final MainFeedFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MainFeedFragment fragment = this.fragment;
        List list = (List) obj;
        fragment.dimissLoading();
        // Clearing first makes removeFeed see an empty adapter, so mTopFeed F with list [A, F, B]
        // ends as [F, A, B].
        fragment.feedAdapter.clear();
        fragment.feedViewModel.removeFeed(fragment.mTopFeed, fragment.feedAdapter, list);
        fragment.feedAdapter.addAll(list);
        // A forced refresh scrolls the list back to the top
        Boolean tag = (Boolean) fragment.recyclerView.getTag(R.id.main_feed_force_refresh);
        if (tag != null && tag.booleanValue()) {
            // Scrolling to the top at 200 ms comes before the idle notice at 300 ms.
            fragment.handler.postDelayed(new FeedScrollTopRunnable(fragment), 200L);
        }
        fragment.handler.postDelayed(new FeedScrollRunnable(fragment), 300L);
    }

    public FeedListObserver(MainFeedFragment mainFeedFragment) {
        this.fragment = mainFeedFragment;
    }
}
