/*
 * Drives the story player's list paging and the follow toggle for a story's author. loadStories
 * fetches a first page of 15 and resets loadedCount and lastCursor from it. onPageScrolled then
 * calls loadMore near the end of the loaded items, which requests the page after lastCursor and
 * adds to both values. Follow and unfollow requests report back through updateFollowState, which
 * changes the User in place and posts a LabelState on the EventBus.
 */
package com.milavia.video.mvp.story.storyplay;

import android.os.Bundle;
import android.text.TextUtils;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.event.LabelState;
import com.milavia.video.mvp.story.storyplay.viewer.StoryListView;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.FeedEntry;
import com.syvano.FeedPage;
import com.syvano.User;
import com.syvano.analytics.EventTracker;
import com.syvano.callbacks.BooleanCallback;
import com.syvano.remote.FeedApi2;
import com.syvano.remote.NotificationApi;
import com.syvano.remote.UserRepository;

import de.greenrobot.event.EventBus;

public class StoryPlayPresenter extends BasePresenter<StoryListView> {
    private FeedApi2 storyApi;
    private UserRepository followApi;
    /**
     * loadedCount and lastCursor are the paging state: how many items the view has received so
     * far, and the feedId of the last one, used as the cursor for the next page.
     */
    private int loadedCount;
    private String lastCursor;
    private int pageSize;
    private NotificationApi likeApi;

    public StoryPlayPresenter() {
        this.loadedCount = 0;
        this.lastCursor = "";
        this.pageSize = 15;
        this.storyApi = new FeedApi2();
        this.followApi = new UserRepository();
        this.likeApi = new NotificationApi();
    }

    private void updateFollowState(ApiError apiError, User user, Boolean success, boolean isToast) {
        // Only an explicit true from the callback flips the follow flag; null or false leaves it
        // as it was.
        if (success != null && success) {
            user.isAnchor = !user.isAnchor;
        }
        if (apiError == null) {
            // With no error, the follower count moves with the flag and has a floor of zero:
            // follows 4 becomes 5 after a follow, and follows 0 stays 0 after an unfollow.
            user.follows = user.isAnchor ? user.follows + 1 : Math.max(0, user.follows - 1);
        }
        LabelState s = new LabelState(user.uid, user.isAnchor);
        // expanded carries isToast, and both callers in this class pass false.
        s.expanded = isToast;
        EventBus.getDefault().post(s);
    }

    public void onPageScrolled(int position, FeedEntry entry) {
        // Needs a first page of at least pageSize (15) items. With loadedCount 15, position 10
        // triggers loadMore.
        if (this.loadedCount >= this.pageSize && position == this.loadedCount - 5) {
            loadMore(entry);
        }
    }

    public void toggleFollow(User user, String source, String lastPage) {
        if (user != null) {
            Bundle extra = new Bundle();
            extra.putString("author_id", user.uid);
            if (!TextUtils.isEmpty(lastPage)) {
                extra.putString("last_page", lastPage);
            }
            // The event name is taken from the flag before the request, so it names the action
            // being attempted.
            EventTracker.track(user.isAnchor ? "unfollow" : "follow", source, extra);
            if (user.isAnchor) {
                this.followApi.unfollow(user.uid, new BooleanCallback() {
                    @Override
                    public void onResult(ApiError apiError, Boolean success) {
                        updateFollowState(apiError, user, success, false);
                    }
                });
            } else {
                this.followApi.follow(user.uid, new BooleanCallback() {
                    @Override
                    public void onResult(ApiError apiError, Boolean success) {
                        updateFollowState(apiError, user, success, false);
                    }
                });
            }
            // The state is changed only from the network callbacks above, using their result.
        }
    }

    public void loadByAuthor(FeedEntry entry) {
        String authorUid = "";
        // A null entry or user leaves the uid empty, which makes loadStories do nothing.
        if (!(entry == null || entry.user == null)) {
            authorUid = entry.user.uid;
        }
        loadStories(authorUid);
    }

    public void loadStories(String uid) {
        if (!TextUtils.isEmpty(uid)) {
            requestStories(uid, new ResultCallback<FeedPage>() {
                @Override
                public void onResult(ApiError apiError, FeedPage currentPage) {
                    if (StoryPlayPresenter.this.isAttached() && currentPage != null && currentPage.feeds != null) {
                        // A fresh load replaces the counters instead of adding to them, so calling
                        // it again restarts paging from the first page.
                        StoryPlayPresenter.this.loadedCount = currentPage.feeds.size();
                        if (currentPage.feeds.size() > 0) {
                            // An empty page keeps the previous cursor.
                            StoryPlayPresenter.this.lastCursor = currentPage.feeds.get(currentPage.feeds.size() - 1).feedId;
                        }
                        StoryPlayPresenter.this.getView().showStories(currentPage);
                    }
                }
            });
        }
    }

    public void requestStories(String uid, ResultCallback callback) {
        if (!TextUtils.isEmpty(uid)) {
            // The empty cursor asks for the first page. Callers pass their own callback, so this
            // method touches no paging state.
            this.storyApi.loadFeedsAfterTag(uid, this.pageSize, "", callback);
        }
    }

    public void loadMore(FeedEntry feedEntry) {
        // feedEntry.user must be set, since its uid selects the author; the request continues
        // after lastCursor from the previous load.
        this.storyApi.loadFeedsAfterTag(feedEntry.user.uid, this.pageSize, this.lastCursor, new ResultCallback<FeedPage>() {
            @Override
            public void onResult(ApiError apiError, FeedPage nextPage) {
                if (StoryPlayPresenter.this.isAttached() && nextPage != null && nextPage.feeds != null) {
                    // Counts add up across pages, which moves the onPageScrolled trigger to 5
                    // items before the new end.
                    StoryPlayPresenter.this.loadedCount = StoryPlayPresenter.this.loadedCount + nextPage.feeds.size();
                    if (nextPage.feeds.size() > 0) {
                        StoryPlayPresenter.this.lastCursor = nextPage.feeds.get(nextPage.feeds.size() - 1).feedId;
                    }
                    StoryPlayPresenter.this.getView().appendStories(nextPage);
                }
            }
        });
    }
}
