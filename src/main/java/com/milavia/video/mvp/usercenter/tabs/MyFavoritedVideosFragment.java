/*
 * Shows a profile's favorited videos tab, loading pages through the inherited feed presenter and
 * editing the adapter in place as feed events arrive. Every load goes through loadFeeds. When the
 * default content is visible it refreshes from the server; otherwise it empties the list and shows
 * the empty view.
 */
package com.milavia.video.mvp.usercenter.tabs;

import android.view.ViewStub;

import com.milavia.video.event.FeedItem;
import com.milavia.video.mvp.main.adapter.UserVideoAdapter;
import com.syvano.Feed;
import com.syvano.User;

public class MyFavoritedVideosFragment extends UserFeedFragment {

    public static UserFeedFragment newInstance(User user, boolean defaultEnabled) {
        UserFeedFragment fragment = new MyFavoritedVideosFragment();
        fragment.profileUserId = user.uid;
        // defaultEnabled takes the user's notifyLike flag, while the method's defaultEnabled
        // argument sets useDefault.
        fragment.defaultEnabled = user.notifyLike;
        fragment.useDefault = defaultEnabled;
        return fragment;
    }

    private void loadFeeds(String offset) {
        // When the content is hidden, the empty-view stub is unset, the adapter emptied and the
        // empty view shown instead of loading.
        if (isDefaultVisible()) {
            feedPresenter.refreshFeeds(profileUserId, offset);
        } else {
            if (recyclerView != null) {
                recyclerView.setEmptyView((ViewStub) null);
            }

            if (adapter != null) {
                ((UserVideoAdapter) adapter).clear();
            }
            showEmptyView();
        }
    }

    @Override
    protected void beforeInitViews() {
        this.sourceTag = "user_favorited";
        super.beforeInitViews();
    }

    @Override
    public void onFeedClicked(Feed feed) {
        // A clicked feed goes to the top only when default content is in use and feeds are
        // enabled.
        if (adapter != null && this.useDefault && this.isFeedEnabled()) {
            ((UserVideoAdapter) adapter).addItemFirst(feed);
        }
    }

    @Override
    protected void onFeedLoadRequested(String offset) {
        loadFeeds(offset);
    }

    @Override
    public void onFeedFocused(Feed feed) {
        if (adapter != null) {
            ((UserVideoAdapter) adapter).removeItem(feed);
        }
    }

    @Override
    protected String getLoadOffset() {
        String offset;
        Feed lastFeed = ((UserVideoAdapter)adapter).getLastItem();
        if (lastFeed != null) {
            // Paging uses createTime on the owner's own profile and updateTime otherwise; with no
            // items it returns the same empty offset used for a full reload.
            if (isMyProfile()) {
                offset = lastFeed.createTime;
            } else {
                offset = lastFeed.updateTime;
            }
        } else {
            offset = "";
        }
        return offset;
    }

    @Override
    protected String getTagName() {
        return "my_liked_video_tab";
    }

    public void onEventMainThread(FeedItem event) {
        // Index 3 with favorited true reloads from an empty offset, and with favorited false
        // removes the feed locally; index 2 always removes it.
        if (event.index == 3) {
            if (event.feed.favorited) {
                loadFeeds("");
            }else {
                ((UserVideoAdapter) adapter).removeItem(event.feed);
            }
        }

        if (event.index == 2) {
            ((UserVideoAdapter) adapter).removeItem(event.feed);
        }
    }
}
