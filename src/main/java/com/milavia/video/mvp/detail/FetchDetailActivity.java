/*
 * Detail activity that opens on a local video file named in the intent and then appends trending
 * feeds after it. readIntentExtras builds one local Feed from the path and size extras and makes
 * it the adapter's only item. onPreInit attaches both presenters; the trending category found by
 * TrendingPresenter arrives in showTrending, which starts the first load. Pages arrive in showData
 * and are appended, and loadMore fetches further pages once a category is known. A DetailEvent
 * received while the first item is current scrolls to the next one.
 */
package com.milavia.video.mvp.detail;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.milavia.video.event.FeedPage;
import com.brivotec.utils.DisplayUtils;
import com.milavia.video.mvp.main.videolist.VideoListPresenter;
import com.syvano.Feed;
import com.syvano.StatusCategory;
import com.syvano.list2.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail page that shows a local wallpaper video and pages in trending feeds behind it.
 */

public class FetchDetailActivity extends VideoDetailActivity implements TrendingPresenter.TrendingView,
        VideoListPresenter.VideoListView {

    VideoListPresenter videoListHelper = new VideoListPresenter();
    TrendingPresenter trendingPresenter = new TrendingPresenter();

    /**
     * Null until showTrending runs, which keeps loadMore from requesting pages without a category.
     */
    private StatusCategory trendingSource;


    @Override
    public void showTrending(StatusCategory category) {
        // Kept so loadMore can ask for later pages of the same category.
        this.trendingSource = category;
        this.videoListHelper.loadFeeds("trending", category.id,
                "wallpaper", "wallpaper");
    }

    @Override
    public void showData(List<Feed> feedList, boolean refresh, boolean hasMore) {
        // Appends even when refresh is true, so the local item stays first; with 1 item and 10 new
        // feeds, origin is 1 and positions 1 to 10 are notified.
        int origin = adapter.getItems().size();
        adapter.getItems().addAll(feedList);
        adapter.notifyItemRangeInserted(origin, feedList.size());
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadFailed(boolean needLogin) {
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        // Attaching TrendingPresenter starts its database query, whose result later triggers the
        // first trending load.
        this.videoListHelper.attachView(this, this);
        this.trendingPresenter.attachView(this, this);

        this.videoListHelper.setRefreshEnabled(false);
    }

    @Override
    public RecyclerView getLastItem() {
        return recyclerView;
    }

    @Override
    public BaseListAdapter<Feed, ?> getFirstItem() {
        return adapter;
    }

    @Override
    protected void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }

        String filePath = getIntent().getStringExtra("video_path_key");
        // With no path no local feed is built and the adapter is left as it was.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        lastPage = "wallpaper";

        // A constant non-empty id, shared by every launch of this screen.
        String feedId = "id-wallpaper-feed"; // fake id for ui
        Feed feed = Feed.empty();
        feed.feedId = feedId;
        feed.type = "video";
        // Size extras fall back to the screen size, so a launch without them treats the video as
        // full screen.
        feed.width = getIntent().getIntExtra("video_width_key", DisplayUtils.getScreenWidth((Context) this));
        feed.height = getIntent().getIntExtra("video_height_key", DisplayUtils.getScreenHeight(this));
        feed.videoUrl = filePath;
        feed.isLocal = true;
        feeds = new ArrayList<>();
        feeds.add(feed);
        // clear all list first!!!
        adapter.clear();
        // The adapter then holds exactly one item, the local video, until trending pages are
        // appended.
        adapter.addItems(feeds);
        adapter.setSourceTag(lastPage);
        // Setting the adapter again makes the list rebind from the single local item.
        recyclerView.setAdapter(adapter);

        feedParams = new FeedPage(this.hashCode(), feeds, "", 0);
        videoListHelper.setWallpaperMode(true);
    }

    @Override
    protected long getLoadDelay() {
        // Returns 500 ms while the first item is current and 100 ms at any later position.
        return currentPosition == 0 ? 500 : 100;
    }

    @Override
    protected void loadMore() {
        if (trendingSource == null) return;
        videoListHelper.loadMoreFeeds("trending", trendingSource.id,
                "wallpaper", "wallpaper");
    }

    public void onEventMainThread(DetailEvent detailEvent) {
        // Reacts only while the local item at position 0 is current; it scrolls to position 1, the
        // first appended feed.
        if (detailEvent == null || currentPosition != 0) return;
        recyclerView.smoothScrollToPosition(currentPosition + 1);
    }

    @Override
    public void showRefreshDone() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
