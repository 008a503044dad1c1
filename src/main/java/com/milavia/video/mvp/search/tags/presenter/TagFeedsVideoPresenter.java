/*
 * Video list presenter that fetches feeds for one tag through feedRepository.loadTagFeeds.
 * fetchFeeds loads in the next direction with an empty cursor, and loadMoreFeeds loads in the prev
 * direction from the view's last feed; both hand the results, their direction and the tag to
 * onFeedsLoaded.
 */
package com.milavia.video.mvp.search.tags.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.milavia.video.mvp.main.videolist.VideoListPresenter;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.Feed;
import com.syvano.StatusCategory;
import com.syvano.analytics.EventTracker;
import com.syvano.callbacks.FeedListCallback;

import java.util.List;

public class TagFeedsVideoPresenter extends VideoListPresenter {
    private StatusCategory tag;

    public TagFeedsVideoPresenter(StatusCategory tag) {
        this.tag = tag;
    }

    @Override
    protected String resolveSource(String bizName) {
        // The source name is fixed regardless of bizName, and it also labels the load_more event.
        return "tag_feeds_list";
    }

    @Override
    public void attachView(Context context, VideoListPresenter.VideoListView view) {
        super.attachView(context, view);
    }

    @Override
    protected void fetchFeeds(String type, String bizName, String source, long minWatchingCount, String nextCursor, String prevCursor) {
        // Every parameter is ignored; with no tag nothing is requested, and an empty tag id stops
        // before the request.
        if (tag != null) {
            if (TextUtils.isEmpty(tag.id)) {
                return;
            }

            this.feedRepository.loadTagFeeds(tag, "next", "", new FeedListCallback() {
                @Override
                public void onResult(ApiError error, List<Feed> items) {
                    TagFeedsVideoPresenter.this.onFeedsLoaded(error, items, "next", TagFeedsVideoPresenter.this.tag);
                }
            });
        }
    }

    @Override
    public void loadMoreFeeds(String bizName, String type, String sourcePage, String activityId) {
        if (this.isReady()) {
            // The cursor is that feed's id, or an empty string when there is no feed; the
            // load_more event is logged only when the view is ready.
            Feed feed = this.getView().getFirstItem().getLastItem();
            this.feedRepository.loadTagFeeds(tag, "prev", feed != null ? feed.feedId : "", new FeedListCallback() {
                @Override
                public void onResult(ApiError error, List<Feed> items) {
                    TagFeedsVideoPresenter.this.onFeedsLoaded(error, items, "prev", TagFeedsVideoPresenter.this.tag);
                }
            });
            EventTracker.track("load_more", this.resolveSource(bizName));
        }

    }

}
