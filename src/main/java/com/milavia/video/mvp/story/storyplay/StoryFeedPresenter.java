/*
 * Loads one story by id and hands the view a FeedEntry built around it. loadStory fetches the feed
 * detail, then asks for the author's first page of up to 30 stories. In that callback the feed is
 * moved to the front of the page, the author is copied into a User, and showStory is called. A
 * failure at either step ends in showError while the view is still attached, and an empty author
 * id ends the chain with no view call.
 */
package com.milavia.video.mvp.story.storyplay;

import android.text.TextUtils;

import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.simple.mvp.MvpPresenter;
import com.simple.mvp.MvpView;
import com.syvano.Feed;
import com.syvano.FeedEntry;
import com.syvano.FeedPage;
import com.syvano.User;
import com.syvano.remote.FeedApi2;
import com.syvano.remote.FeedRepository;

public class StoryFeedPresenter extends MvpPresenter<StoryFeedPresenter.StoryFeedView> {
    private FeedApi2 storyApi;
    private FeedRepository feedApi;
    /**
     * Page size for the author lookup; requestStories asks for this many items from an empty
     * cursor.
     */
    private int pageSize;

    public StoryFeedPresenter() {
        this.storyApi = new FeedApi2();
        this.feedApi = new FeedRepository();
        this.pageSize = 30;
    }

    private void moveFeedToTop(final Feed feed, String author) {
        if (TextUtils.isEmpty(author)) {
            return;
        }
        requestStories(author, new ResultCallback<FeedPage>() {
            @Override
            public void onResult(ApiError apiError, FeedPage currentPage) {
                // A detached view is left alone. An attached one gets showError when the page or
                // its list is missing, so apiError matters only through a null page.
                if (!StoryFeedPresenter.this.isAttached() || currentPage == null || currentPage.feeds == null) {
                    if (StoryFeedPresenter.this.isAttached()) {
                        StoryFeedPresenter.this.getView().showError();
                    }
                    return;
                }
                FeedEntry entry = new FeedEntry();
                entry.feed = feed;
                entry.state = currentPage.page;
                // position takes the page's total; state is provisional here and is replaced once
                // it is known whether the feed was already in the page.
                entry.position = currentPage.total;
                // The story entry keeps its user in the story model: copy the author's id, name and avatar.
                User user = new User();
                user.uid = feed.author.id;
                user.nickname = feed.author.nickname;
                user.avatar = feed.author.avatar;
                entry.user = user;
                // Put the feed first; the count grows only if it was not in the page yet.
                boolean found = currentPage.feeds.remove(feed);
                currentPage.feeds.add(0, feed);
                // Example: on page 2, if the feed was already listed, state is 2 and the list size
                // is unchanged; if it was not listed, state is 3 and the list has one more item.
                entry.state = found ? currentPage.page : currentPage.page + 1;
                entry.page = currentPage;
                StoryFeedPresenter.this.getView().showStory(entry);
            }
        });
    }

    /**
     * Does nothing for an empty uid, so the callback is then never invoked; moveFeedToTop already
     * filters empty authors before calling this.
     */
    private void requestStories(String uid, ResultCallback callback) {
        if (!TextUtils.isEmpty(uid)) {
            this.storyApi.loadFeedsAfterTag(uid, this.pageSize, "", callback);
        }
    }

    private void fetchFeed(String id) {
        this.feedApi.loadFeedDetail(id, new ResultCallback<Feed>() {
            @Override
            public void onResult(ApiError apiError, Feed feed) {
                // A missing feed or author ends the chain here, because moveFeedToTop reads
                // author.id and the other author fields.
                if (feed == null || feed.author == null) {
                    if (StoryFeedPresenter.this.isAttached()) {
                        StoryFeedPresenter.this.getView().showError();
                        return;
                    }
                    return;
                }
                // Not gated on isAttached here, because the next callback checks attachment before
                // it touches the view.
                StoryFeedPresenter.this.moveFeedToTop(feed, feed.author.id);
            }
        });
    }

    public void loadStory(String id) {
        fetchFeed(id);
    }

    public interface StoryFeedView extends MvpView {
        void showError();

        void showStory(FeedEntry feedEntry);
    }
}
