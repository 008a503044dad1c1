/*
 * Holds the feed screen's request state: a FeedRepository, LiveData for pages, errors and per-feed
 * results, and one loading flag. loadFeeds and reloadFeeds send requests through the repository
 * with a callback bound to this model, and each callback writes its outcome into the matching
 * LiveData for the fragment to observe. removeFeed keeps the fragment's top feed first and unique
 * when a page is shown.
 */
package app.feed;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.brivotec.network.domain.AlaskaFeed;

import app.live.network.FeedRepository;
import app.parser.AppUtils;
import app.ui.media.UploadResult;
import app.viewmodel.ToastViewModel;

import java.util.Iterator;
import java.util.List;

public class FeedViewModel extends ToastViewModel {
    public FeedRepository dataSource;
    public MutableLiveData<List<AlaskaFeed>> feedsLiveData = new MutableLiveData<>();
    public MutableLiveData<String> feedsErrorLiveData = new MutableLiveData<>();
    /**
     * One flag for both load paths: set after a request is sent and cleared by the list callbacks
     * and FeedFollowCallback, so a pending loadFeeds also blocks reloadFeeds.
     */
    public boolean loading = false;
    public MutableLiveData<List<AlaskaFeed>> moreFeedsLiveData = new MutableLiveData<>();
    public MutableLiveData<String> moreFeedsErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<UploadResult> matchLiveData = new MutableLiveData<>();
    public MutableLiveData<AlaskaFeed> selectedFeedLiveData = new MutableLiveData<>();
    public MutableLiveData<String> selectErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<AlaskaFeed> likedFeedLiveData = new MutableLiveData<>();

    public FeedViewModel() {
        this.dataSource = new FeedRepository();
    }

    /**
     * Does nothing when alaskaFeed is null. Otherwise an empty adapter gets alaskaFeed inserted
     * first, and every element equal to it is dropped from list, so the caller's list is changed
     * in place and must support removal.
     */
    public void removeFeed(AlaskaFeed alaskaFeed, FeedAdapter<?> feedAdapter, List<AlaskaFeed> list) {
        if (alaskaFeed != null) {
            if (AppUtils.isEmptyCollection(feedAdapter.items)) {
                feedAdapter.addFirst(alaskaFeed);
            }
            if (AppUtils.isNotEmptyCollection(list)) {
                Iterator<AlaskaFeed> it = list.iterator();
                while (it.hasNext()) {
                    if (alaskaFeed.equals(it.next())) {
                        // Removing through the iterator avoids ConcurrentModificationException
                        // while walking the list.
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * Loads a further page (the "more" LiveData pair) unless a request is in flight. An empty or
     * null recommendedCursor selects latest feeds with latestCursor; otherwise recommended feeds
     * with recommendedCursor, and latestCursor is ignored.
     */
    public void loadFeeds(int page, String recommendedCursor, String latestCursor) {
        if (!this.loading) {
            FeedListRetryCallback callback = new FeedListRetryCallback(this);
            if (TextUtils.isEmpty(recommendedCursor)) {
                this.dataSource.fetchLatestFeeds(page, latestCursor, callback);
            } else {
                this.dataSource.fetchRecommendedFeeds(page, recommendedCursor, callback);
            }
            this.loading = true;
        }
    }

    /**
     * Same routing as loadFeeds, but loads the first page again: results replace the list
     * (feedsLiveData).
     */
    public void reloadFeeds(int page, String recommendedCursor, String latestCursor) {
        if (!this.loading) {
            FeedListCallback callback = new FeedListCallback(this);
            // With reloadFeeds(1, null, "abc"), TextUtils.isEmpty(null) is true, so
            // fetchLatestFeeds(1, "abc", callback) runs.
            if (TextUtils.isEmpty(recommendedCursor)) {
                this.dataSource.fetchLatestFeeds(page, latestCursor, callback);
            } else {
                this.dataSource.fetchRecommendedFeeds(page, recommendedCursor, callback);
            }
            this.loading = true;
        }
    }
}
