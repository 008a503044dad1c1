/*
 * Loads a topic's feeds through FeedListApi2, using the topic's imageUrl as the request key. It
 * sets each returned feed's country to the topic's adType and passes the result to
 * onFeedsLoadedWithSource. fetchFeeds loads the first page with an empty time argument and also
 * gives the feeds to FeedHelper.cacheFeeds. loadMoreFeeds sends the last item's feedId as the time
 * argument. detachView calls cancelPendingCallbacks on the same repository.
 */
package com.milavia.video.mvp.topic.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.milavia.video.mvp.feed.FeedHelper;
import com.milavia.video.mvp.main.videolist.VideoListPresenter;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.AdItem;
import com.syvano.Feed;
import com.syvano.analytics.EventTracker;
import com.syvano.callbacks.FeedListCallback;
import com.syvano.remote.FeedListApi2;

import java.util.List;

public class TopicFeedPresenter extends VideoListPresenter {
	private FeedListApi2 repository = new FeedListApi2();
	private FeedHelper feedCache = new FeedHelper();

	private AdItem topic;

	public TopicFeedPresenter(AdItem topic) {
		this.topic = topic;
	}

	private void requestTopicFeeds(final String tag, String source, final String direction, String time, String sourceType, String cacheKey) {
		// With no topic there is no request and no callback, so the view gets no result.
		if (topic == null) {
			return;
		}

		repository.fetchFeeds(topic.imageUrl, time, new FeedListCallback() {
			@Override
			public void onResult(ApiError ex, List<Feed> feeds) {
				applyTopicInfo(feeds);
				// Here the direction argument is passed where fetchFeeds passes sourceType.
				onFeedsLoadedWithSource(ex, feeds, direction, tag);
			}
		});
	}

	private void applyTopicInfo(List<Feed> feeds) {
		if (feeds == null || feeds.isEmpty()) {
			return;
		}

		AdItem topicItem = topic;
		if (topicItem == null) {
			return;
		}

		for (Feed feed: feeds) {
			// Every feed gets the topic's adType; null or empty lists are left unchanged.
			feed.country = topicItem.adType;
		}
	}

	@Override
	protected String resolveSource(String sourceType) {
		// Every source type resolves to "topic", which also labels the load_more event.
		return "topic";
	}

	@Override
	public void detachView() {
		super.detachView();
		repository.cancelPendingCallbacks();
	}

	@Override
	public void attachView(Context context, VideoListView videoListView) {
		super.attachView(context, videoListView);
	}

	@Override
	protected void fetchFeeds(final String tag, String source, final String sourceType, long timeline, String sourceId, final String cacheKey) {
		if (topic == null) {
			return;
		}

		// A topic with no imageUrl sends no request, since that value is the request key.
		if (TextUtils.isEmpty(topic.imageUrl)) {
			return;
		}

		repository.fetchFeeds(topic.imageUrl, "", new FeedListCallback() {
			@Override
			public void onResult(ApiError ex, List<Feed> feeds) {
				if (feedCache != null) {
					feedCache.cacheFeeds(feeds);
				}

				applyTopicInfo(feeds);
				onFeedsLoadedWithSource(ex, feeds, sourceType, tag);
			}
		});
	}

	@Override
	public void loadMoreFeeds(String source, String direction, String sourceType, String sourceId) {
		if (!isReady() || getMvpView() == null) {
			return;
		}

		if (getMvpView().getFirstItem() == null) {
			return;
		}

		// If there is no last feed, lastId stays empty, and the request then matches the first
		// page's empty time.
		Feed lastFeed = getMvpView().getFirstItem().getLastItem();
		String lastId = "";
		if (lastFeed != null) {
			lastId = lastFeed.feedId;
		}
		requestTopicFeeds(source, direction, "prev", lastId, sourceType, sourceId);
		EventTracker.track("load_more", resolveSource(source));
	}
}
