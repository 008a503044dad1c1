/*
 * Supplies feeds to the status list. For ordinary categories it fetches pages through the
 * feedRepository it inherits: a refresh asks for "next" from 0, a load-more asks for "prev" from
 * the last item's timestamp, and both pass results to the inherited onFeedsLoaded. For the
 * WhatsApp tag, loadDefaultFeeds starts the WhatsAppStatusScanner instead. attachView must run
 * before loadDefaultFeeds and checkStatusBanner, because it creates the scanner and the
 * StatusBannerLimiter, and detachView clears both the scanner and the pending callbacks. A kind 4
 * item at the head of a page stays only when the limiter allows it, and each showing is saved and
 * tracked.
 */
package com.milavia.video.mvp.main.videolist.status.subtag;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.milavia.video.event.EmptyModel;
import com.milavia.video.mvp.main.videolist.VideoListPresenter;
import com.milavia.video.mvp.main.videolist.VideoListPresenter.VideoListView;
import com.milavia.video.mvp.main.videolist.status.StatusBannerLimiter;
import com.milavia.video.mvp.main.videolist.status.scanner.StatusScanListener;
import com.milavia.video.mvp.main.videolist.status.scanner.WhatsAppStatusScanner;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.Feed;
import com.syvano.StatusCategory;
import com.syvano.analytics.EventTracker;
import com.syvano.callbacks.FeedListCallback;
import com.syvano.list.state.RefreshFlag;
import com.syvano.remote.FeedApi;

import de.greenrobot.event.EventBus;

import java.util.List;

public class StatusTagPresenter extends VideoListPresenter {

    /**
     * Used only to report feed clicks, through fetchFeed.
     */
    private FeedApi feedTracker;
    private StatusScanListener statusLoader;
    private StatusBannerLimiter bannerHelper;
    private Handler handler = new Handler(Looper.getMainLooper());

    public StatusTagPresenter() {
        this.feedTracker = new FeedApi();
    }

    /**
     * The same tag goes under both tag_id and request_tag_id.
     */
    private Bundle buildArgs(boolean isFirstRefresh, String tag) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("autorefresh", isFirstRefresh);
        bundle.putString("tag_id", tag);
        bundle.putString("request_tag_id", tag);
        return bundle;
    }

    /**
     * Network requests need an attached view and a category other than the WhatsApp tag.
     */
    private boolean canRequestStatus() {
        return isViewReady() && !((StatusTagView) getView()).isWhatsAppTag();
    }

    @Override
    protected String resolveSource(String source) {
        return "status";
    }

    @Override
    public void detachView() {
        super.detachView();
        if (statusLoader != null) {
            statusLoader.clear();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void attachView(Context c, VideoListView v) {
        super.attachView(c, v);
        statusLoader = new WhatsAppStatusScanner(v);
        bannerHelper = new StatusBannerLimiter(c);
    }

    public void trackFeedClick(Feed feed, String tag, String source) {
        feedTracker.fetchFeed(feed, tag, source);
    }

    public void refreshFeeds(final StatusCategory cat, String tag, String source) {
        // With no sticky RefreshFlag, this counts as a first refresh; EmptyModel is posted only
        // when it does not. Tag and source are set on the shared repository before each fetch, and
        // a later call overwrites them.
        if (canRequestStatus()) {
            RefreshFlag flag = EventBus.getDefault().getStickyEvent(RefreshFlag.class);
            boolean isFirstRefresh = flag != null ? flag.loading : true;
            if (!isFirstRefresh) {
                EventBus.getDefault().post(new EmptyModel());
            }
            EventTracker.track("refresh", "status", buildArgs(isFirstRefresh, cat.id));
            this.feedRepository.setTagId(tag);
            this.feedRepository.setSourceTag(source);
            this.feedRepository.fetchFeeds(cat, "next", 0L, new FeedListCallback() {
                @Override
                public void onResult(ApiError error, List<Feed> feeds) {
                    onFeedsLoaded(error, feeds, "next", cat);
                }
            });
        }
    }

    public void loadDefaultFeeds(StatusCategory cat, boolean isFirstRefresh) {
        // Drops any callbacks still queued, then starts a WhatsApp scan or the inherited default
        // load, but only when the view is a StatusTagView.
        handler.removeCallbacksAndMessages(null);
        if (getView() instanceof StatusTagView) {
            if (((StatusTagView) getView()).isWhatsAppTag()) {
                statusLoader.startScan(cat.id);
            } else {
                super.loadDefaultFeeds(cat, isFirstRefresh, true);
            }
        }
    }

    public void onStatusFeedsLoaded(List<Feed> feeds, StatusCategory cat) {
        if (!isViewReady()) {
            return;
        }
        // Drops the banner item already at the top before the new list is checked
        if (getView().getFirstItem().getItems().size() > 0 && getView().getFirstItem().getItem(0).getKind() == 4) {
            getView().getFirstItem().getItems().remove(0);
        }
        checkStatusBanner(feeds, cat);
    }

    public void loadMoreFeeds(final StatusCategory cat, String tag, String source) {
        // The cursor is the timestamp of the list's last item, or 0 when there is none.
        if (!isViewReady() || !canRequestStatus()) return;
        Bundle bundle = new Bundle();
        bundle.putString("tag_id", cat.id);
        EventTracker.track("load_more", "status", bundle);
        Feed feed = getView().getFirstItem().getLastItem();
        this.feedRepository.setTagId(tag);
        this.feedRepository.setSourceTag(source);
        this.feedRepository.fetchFeeds(cat,
                "prev",
                feed != null ? feed.timestamp : 0L, new FeedListCallback() {
                    @Override
                    public void onResult(ApiError error, List<Feed> feeds) {
                        onFeedsLoaded(error, feeds, "prev", cat);
                    }
                });
    }

    /**
     * Changes the list it is given. A kind 4 head item that the limiter refuses is removed, with
     * no tracking. An allowed one is recorded as shown and tracked under the category, plus its
     * topic id when stats is present. An empty list, or one whose first item is another kind, is
     * left as it is.
     */
    public void checkStatusBanner(List<Feed> feeds, StatusCategory cat) {
        if (cat == null)
            return;
        if (!feeds.isEmpty() && feeds.get(0).getKind() == 4) {
            if (!this.bannerHelper.shouldShowBanner(cat.id, feeds.get(0).stats)) {
                feeds.remove(0);
                return;
            }
            bannerHelper.saveLastShown(cat.id);
            Bundle bundle = new Bundle();
            bundle.putString("cate_id", cat.id);
            if (feeds.get(0).stats != null) {
                bundle.putString("topic_id", feeds.get(0).stats.id);
            }
            EventTracker.track("status_banner_show", "status", bundle);
        }
    }
}
