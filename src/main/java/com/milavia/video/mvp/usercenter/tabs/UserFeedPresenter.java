/*
 * Fetches pages of a user's feeds and hands each one to the attached VideoListView. An empty
 * cursor picks refreshCallback, which calls showData with isRefresh false, so the fragment merges
 * the page into its list. A non-empty cursor picks loadMoreCallback, which passes isRefresh true,
 * so the page is appended. refreshFeeds goes through UserRepository.loadUserFeedPage and
 * loadMoreFeeds through FeedRepository.refreshUserFeeds, and both choose the callback this way.
 */
package com.milavia.video.mvp.usercenter.tabs;

import android.text.TextUtils;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.mvp.main.videolist.VideoListPresenter;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.Feed;
import com.syvano.callbacks.FeedListCallback;
import com.syvano.remote.FeedRepository;
import com.syvano.remote.UserRepository;

import java.util.List;

public class UserFeedPresenter extends BasePresenter<VideoListPresenter.VideoListView> {
    private FeedRepository feedRequest = new FeedRepository();
    private UserRepository feedLoader = new UserRepository();
    private FeedListCallback refreshCallback = new FeedListCallback() {
        @Override
        public void onResult(ApiError error, List<Feed> data) {
            if (UserFeedPresenter.this.isReady()) {
                UserFeedPresenter.this.getView().showData(data, false, false);
            }

        }
    };
    private FeedListCallback loadMoreCallback = new FeedListCallback() {
        @Override
        public void onResult(ApiError error, List<Feed> data) {
            if (UserFeedPresenter.this.isReady()) {
                UserFeedPresenter.this.getView().showData(data, true, false);
            }

        }
    };

    /**
     * For example, "" or null picks refreshCallback, while "f123" picks loadMoreCallback.
     */
    private FeedListCallback pickCallback(String cursor) {
        return TextUtils.isEmpty(cursor) ? this.refreshCallback : this.loadMoreCallback;
    }

    public void refreshFeeds(String userId, String cursor) {
        this.feedLoader.loadUserFeedPage(userId, cursor, this.pickCallback(cursor));
    }

    public void loadMoreFeeds(String userId, String cursor) {
        this.feedRequest.refreshUserFeeds(userId, cursor, this.pickCallback(cursor));
    }
}
