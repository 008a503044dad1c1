package com.milavia.video.mvp.main.videolist;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.retrofit.response.ApiError;
import com.milavia.video.base.BasePresenter;
import com.milavia.video.event.FeedGroup;
import com.milavia.video.event.LabelState;
import com.simple.mvp.MvpView;
import com.syvano.Feed;
import com.syvano.StatusCategory;
import com.syvano.analytics.EventTracker;
import com.syvano.callbacks.FeedListCallback;
import com.syvano.list2.BaseListAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the short-video feed lists: refreshes ("next") and pages ("prev") the feeds of a
 * category/tag through {@link FeedListRepository} and hands them to the list view. Subclasses
 * load other sources by overriding fetchFeeds / refreshFeeds / loadMoreFeeds and report through
 * onFeedsLoadedWithSource. When a video detail screen opened on the list asked for more feeds
 * (setDetailPending), the next loaded page is also posted to it as a FeedGroup.
 */
public class VideoListPresenter extends BasePresenter<VideoListPresenter.VideoListView> {

    /** The feed list screen. */
    public interface VideoListView extends MvpView {
        /** The adapter holding the feeds. */
        BaseListAdapter<Feed, ?> getFirstItem();

        /** The list view. */
        RecyclerView getLastItem();

        /** loadMore is true for an older page ("prev"), which the views append. */
        void showData(List<Feed> feeds, boolean loadMore, boolean hasMore);

        /** Starts a refresh from the top. */
        void showRefreshDone();

        /** Ends the refresh / load-more state. */
        void finishRefresh();

        default void onLoadFailed(boolean needLogin) {
            finishRefresh();
        }
    }

    protected final FeedListRepository feedRepository = new FeedListRepository();
    /** Latest state of feeds changed on other screens, applied to feeds loaded later. */
    private final Map<String, Feed> savedFeeds = new HashMap<>();
    private boolean detailPending;
    private boolean refreshEnabled = true;
    private boolean wallpaperMode;
    /** Timestamp of the oldest feed the server returned, including feeds filtered out. */
    private long lastTimeline;

    public VideoListView getMvpView() {
        return getView();
    }

    public boolean isViewReady() {
        return isViewAttached() && getView().getFirstItem() != null;
    }

    public void setDetailPending(boolean detailPending) {
        this.detailPending = detailPending;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    /** In wallpaper mode only video feeds are shown. */
    public void setWallpaperMode(boolean wallpaperMode) {
        this.wallpaperMode = wallpaperMode;
    }

    /** Loads the newest feeds of the category / tag. */
    public void refreshFeeds(String sourceTag, String category, String tagId, String subCategory) {
        if (!refreshEnabled) {
            finishRefresh();
            return;
        }
        fetchFeeds(sourceTag, category, "next", 0L, tagId, subCategory);
        EventTracker.track("refresh", resolveSource(sourceTag));
    }

    /** Loads the feeds older than the last one in the list. */
    public void loadMoreFeeds(String sourceTag, String category, String tagId, String subCategory) {
        if (!isViewReady()) {
            return;
        }
        Feed last = getView().getFirstItem().getLastItem();
        long timeline = last != null ? last.timestamp : 0L;
        if (wallpaperMode && lastTimeline > 0L) {
            timeline = lastTimeline;
        }
        fetchFeeds(sourceTag, category, "prev", timeline, tagId, subCategory);
        EventTracker.track("load_more", resolveSource(sourceTag));
    }

    /** First page of a category / tag for a screen without pull-to-refresh. */
    public void loadFeeds(String category, String tagId, String sourceTag, String subCategory) {
        fetchFeeds(sourceTag, category, "next", 0L, tagId, subCategory);
    }

    /** First page of the list; refresh clears what the list shows. */
    public void loadFeedsPage(String tagId, String sourceTag, String category, boolean refresh, boolean track) {
        if (refresh && isViewReady()) {
            getView().getFirstItem().clear();
        }
        fetchFeeds(sourceTag, category, "next", 0L, tagId, "");
        if (track) {
            EventTracker.track("refresh", resolveSource(sourceTag));
        }
    }

    /** First page of a feed category tab. */
    public void loadDefaultFeeds(StatusCategory category, boolean isFirstRefresh, boolean track) {
        if (category == null) {
            return;
        }
        fetchFeeds(category.id, category.source, "next", 0L, category.id, "");
        if (track) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("autorefresh", isFirstRefresh);
            bundle.putString("tag_id", category.id);
            EventTracker.track("refresh", resolveSource(category.source), bundle);
        }
    }

    /**
     * Requests one page: direction "next" (newest) or "prev" (older than timeline). The answer
     * goes to onFeedsLoadedWithSource.
     */
    protected void fetchFeeds(final String sourceTag, String category, final String direction, long timeline,
                              String tagId, String subCategory) {
        String source = TextUtils.isEmpty(subCategory) ? sourceTag : subCategory;
        feedRepository.loadFeeds(category, tagId, direction, timeline, source, new FeedListCallback() {
            @Override
            public void onResult(ApiError error, List<Feed> feeds) {
                onFeedsLoadedWithSource(error, feeds, direction, sourceTag);
            }
        });
    }

    /** Name the list reports itself under in analytics. */
    protected String resolveSource(String source) {
        return source;
    }

    protected void onFeedsLoaded(ApiError error, List<Feed> feeds, String direction, StatusCategory category) {
        onFeedsLoadedWithSource(error, feeds, direction, category != null ? category.id : "");
    }

    protected void onFeedsLoadedWithSource(ApiError error, List<Feed> feeds, String direction, String sourceTag) {
        if (!isViewAttached()) {
            return;
        }
        if (error != null) {
            getView().onLoadFailed(false);
            return;
        }
        List<Feed> items = feeds != null ? new ArrayList<>(feeds) : new ArrayList<Feed>();
        applySavedState(items);
        boolean refresh = "next".equals(direction);
        if (feeds != null && !feeds.isEmpty()) {
            lastTimeline = feeds.get(feeds.size() - 1).timestamp;
        } else if (refresh) {
            lastTimeline = 0L;
        }
        getView().showData(items, !refresh, feeds != null && !feeds.isEmpty());
        if (detailPending) {
            detailPending = false;
            FeedGroup group = FeedGroup.create(4, sourceTag, items);
            group.setSelectedIndex(getView().hashCode());
            EventBus.getDefault().post(group);
        }
        reportFeedsLoaded(sourceTag, items, refresh, resolveSource(sourceTag));
    }

    private void applySavedState(List<Feed> items) {
        Iterator<Feed> it = items.iterator();
        while (it.hasNext()) {
            Feed feed = it.next();
            if (wallpaperMode && !feed.isVideo()) {
                it.remove();
                continue;
            }
            Feed saved = savedFeeds.get(feed.feedId);
            if (saved != null) {
                feed.liked = saved.liked;
                feed.favorited = saved.favorited;
                feed.likeCount = saved.likeCount;
                feed.commentCount = saved.commentCount;
            }
        }
    }

    private void finishRefresh() {
        if (isViewAttached()) {
            getView().finishRefresh();
        }
    }

    /** Remembers the feed's current state (like, favorite, counters) for pages loaded later. */
    public void saveFeed(Feed feed) {
        if (feed != null && !TextUtils.isEmpty(feed.feedId)) {
            savedFeeds.put(feed.feedId, feed);
        }
    }

    /** Replaces the list's copy of the feed (same id) with this one. */
    public void updateFeed(Feed feed) {
        if (feed == null || !isViewReady()) {
            return;
        }
        saveFeed(feed);
        BaseListAdapter<Feed, ?> adapter = getView().getFirstItem();
        List<Feed> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            Feed item = items.get(i);
            if (item != null && TextUtils.equals(item.feedId, feed.feedId)) {
                items.set(i, feed);
                adapter.notifyItemChanged(i);
            }
        }
    }

    public void removeFeed(Feed feed) {
        if (feed == null || !isViewReady()) {
            return;
        }
        savedFeeds.remove(feed.feedId);
        getView().getFirstItem().removeItem(feed);
    }

    /** Updates the follow state of the author in the visible rows first..last. */
    public void updateLikeState(LabelState state, int first, int last) {
        if (state == null || !isViewReady()) {
            return;
        }
        BaseListAdapter<Feed, ?> adapter = getView().getFirstItem();
        for (int i = Math.max(0, first); i <= last && i < adapter.getItemCount(); i++) {
            Feed feed = adapter.getItem(i);
            if (feed != null && feed.author != null && TextUtils.equals(feed.author.id, state.userId)) {
                feed.author.isFollowing = state.following;
                adapter.notifyItemChanged(i);
            }
        }
    }

    /** Reports a loaded page of a feed list to analytics. */
    public static void reportFeedsLoaded(String sourceTag, List<Feed> feeds, boolean refresh, String tagName) {
        Bundle bundle = new Bundle();
        bundle.putString("request_tag_id", sourceTag);
        bundle.putInt("count", feeds == null ? 0 : feeds.size());
        bundle.putBoolean("refresh", refresh);
        EventTracker.track("feeds_loaded", tagName, bundle);
    }
}
