/*
 * Holds LiveData for two feed lists, a selected feed and a pinned feed, each list with an error
 * channel, and loads the lists through FeedRepository. The two load methods share one loading
 * flag, so only one request runs at a time. The request's callback clears the flag and publishes
 * either the list or a localized error string. removeFeed drops a feed from an adapter and from a
 * caller-supplied list.
 */
package com.video.live.ui.feed;

import android.text.TextUtils;

import com.brivotec.network.domain.AlaskaFeed;
import com.video.mini.R;

import app.feed.FeedAdapter;
import app.live.network.FeedRepository;
import app.viewmodel.ToastViewModel;
import d.a.callback.Callback;
import app.parser.AppUtils;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
public class FeedViewModel extends ToastViewModel {
    public MutableLiveData<List<AlaskaFeed>> featuredFeeds = new MutableLiveData<>();
    public MutableLiveData<String> featuredFeedsError = new MutableLiveData<>();

    public MutableLiveData<List<AlaskaFeed>> feeds = new MutableLiveData<>();
    public MutableLiveData<String> feedsError = new MutableLiveData<>();

    public MutableLiveData<AlaskaFeed> selectedFeed = new MutableLiveData<>();
    public MutableLiveData<String> selectedFeedError = new MutableLiveData<>();

    public MutableLiveData<AlaskaFeed> pinnedFeed = new MutableLiveData<>();

    public FeedRepository feedRepository = new FeedRepository();
    /**
     * Shared by loadFeeds and loadFeaturedFeeds: while either request is pending, a call to either
     * method returns without doing anything.
     */
    public boolean loading = false;

    public void loadFeeds(int limit, String orderType, String feedId) {
        if (loading) {
            return;
        }

        // The callback clears the flag first, so a failed request also lets the next load run. An
        // error publishes a fixed localized message, not the error's details.
        Callback callback = (Callback<List>) (error, data) -> {
            loading = false;
            if (error == null) {
                // Success uses setValue, which LiveData allows only on the main thread; the error
                // path goes through setValueOrPost instead.
                feeds.setValue(data);
            } else {
                setValueOrPost(feedsError,
                        AppUtils.getContext().getString(R.string.p8));
            }
        };

        // A null or empty orderType fetches the latest feeds keyed by feedId. Otherwise it fetches
        // recommended feeds by orderType, and feedId is not used.
        if (TextUtils.isEmpty(orderType)) {
            feedRepository.fetchLatestFeeds(limit, feedId, callback);
        } else {
            feedRepository.fetchRecommendedFeeds(limit, orderType, callback);
        }

        loading = true;
    }

    public void loadFeaturedFeeds(int limit, String orderType, String feedId) {
        if (loading) {
            return;
        }

        Callback callback = (Callback<List>) (error, data) -> {
            loading = false;
            if (error == null) {
                featuredFeeds.setValue(data);
            } else {
                setValueOrPost(featuredFeedsError,
                        AppUtils.getContext().getString(R.string.p8));
            }
        };

        if (TextUtils.isEmpty(orderType)) {
            feedRepository.fetchLatestFeeds(limit, feedId, callback);
        } else {
            feedRepository.fetchRecommendedFeeds(limit, orderType, callback);
        }

        loading = true;
    }

    public void removeFeed(AlaskaFeed feed, FeedAdapter<?> adapter, List<AlaskaFeed> dataList) {
        if (feed == null) {
            return;
        }

        // The adapter is asked to remove the feed only when it holds items.
        if (AppUtils.isNotEmpty(adapter.items)) {
            adapter.remove(feed);
        }

        if (AppUtils.isNotEmpty(dataList)) {
            // Removing through the iterator avoids a ConcurrentModificationException and drops
            // every equal entry: removing A from [A, B, A] leaves [B].
            for (Iterator<AlaskaFeed> iterator = dataList.iterator();
                 iterator.hasNext(); ) {
                if (feed.equals(iterator.next())) {
                    iterator.remove();
                }
            }
        }
    }
}
