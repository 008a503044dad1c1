/*
 * Shows a profile's posted videos tab and keeps it in step with uploads. On the owner's profile, a
 * gallery selection puts a locally built feed at the top. refreshFeed later swaps that item for
 * the given feed, or reloads when no match is listed, and index 2 feed events remove items.
 * Loading follows the same visible-or-empty rule as the favorites tab but calls loadMoreFeeds.
 */
package com.milavia.video.mvp.usercenter.tabs;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewStub;

import com.milavia.video.event.FeedItem;
import com.milavia.video.event.FeedPage;
import com.milavia.video.event.EmptyModel;
import com.milavia.video.mvp.main.adapter.UserVideoAdapter;
import com.milavia.video.mvp.main.adapter.holder.VideoHolder;
import com.milavia.video.mvp.main.presenter.UploadProgressPresenter;
import com.syvano.Feed;
import com.syvano.GalleryItem;
import com.syvano.User;
import com.syvano.gallery.model.GalleryItemSelection;
import com.syvano.gallery.model.MediaState;

import java.util.List;

public class MyPostedVideosFragment extends UserFeedFragment {

    /**
     * Released in onDestroyView; the gallery handler builds its own local instance instead of
     * using this one.
     */
    private UploadProgressPresenter feedLoader = new UploadProgressPresenter();


    /**
     * Clears isVerified on each listed feed's author; only the models change, and no redraw is
     * requested here.
     */
    private void clearNewMarks() {
        // do nothing when adapter not ready
        if (adapter == null) {
            return;
        }
        List<Feed> items = ((UserVideoAdapter) adapter).getItems();
        if (items == null || items.isEmpty()) {
            return;
        }
        for (Feed feed : ((UserVideoAdapter) adapter).getItems()) {
            if (feed.author != null) {
                feed.author.isVerified = false;
            }
        }
    }

    public static UserFeedFragment newInstance(User user, boolean defaultEnabled) {
        UserFeedFragment fragment = new MyPostedVideosFragment();
        fragment.profileUserId = user.uid;
        fragment.defaultEnabled = user.notifyLike;
        fragment.useDefault = defaultEnabled;
        return fragment;
    }

    @Override
    protected void beforeInitViews() {
        this.sourceTag = "user_posted";
        super.beforeInitViews();
    }

    /**
     * Replaces the item matching the gallery item with the given feed, or reloads the list
     * when no such item is shown.
     */
    public void refreshFeed(GalleryItem srcItem, Feed targetFeed) {
        if (adapter == null) {
            return;
        }
        // A negative index means no listed item matched, so the list is reloaded from an empty
        // offset when a presenter exists.
        int index = ((UserVideoAdapter) adapter).replaceFeed(srcItem, targetFeed);
        if (index < 0) {
            if (feedPresenter != null) {
                loadFeeds("");
            }
            return;
        }
        // The holder is redrawn at once if it is on screen, then notifyDataSetChanged rebinds
        // every visible row.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(index);

        if (viewHolder instanceof VideoHolder) {
            ((VideoHolder) viewHolder).render(targetFeed, index);
        }

        ((UserVideoAdapter) adapter).notifyDataSetChanged();
    }

    @Override
    protected void onFeedLoadRequested(String offset) {
        loadFeeds(offset);
    }

    @Override
    protected FeedPage buildFeedParams(int arg) {
        FeedPage feedPage = super.buildFeedParams(arg);
        // On the owner's own profile the page parameters are flagged as loading.
        if (isMyProfile()) {
            feedPage.loading = true;
        }
        return feedPage;
    }

    public void loadFeeds(String offset) {
        if (isDefaultVisible()) {
            // Unlike the favorites tab, this calls loadMoreFeeds with the given offset, including
            // the empty offset used for a reload.
            feedPresenter.loadMoreFeeds(profileUserId, offset);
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
    protected String getTagName() {
        return "my_video_tab";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        feedLoader.onDestroy();
    }

    public void onEventMainThread(EmptyModel emptyItem) {
        clearNewMarks();
    }


    public void onEventMainThread(GalleryItemSelection event) {
        // Only position 2 selections on the owner's profile, with default content shown, add an
        // item; it goes first and the list scrolls to it.
        if (isMyProfile() && event.getPosition() == 2 && isDefaultVisible()) {
            UploadProgressPresenter feedLoader = new UploadProgressPresenter();
            Feed feed = feedLoader.buildFeed(event.item);
            if (adapter != null) {
                ((UserVideoAdapter) adapter).addItemFirst(feed);
            }
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    public void onEventMainThread(FeedItem event) {
        // Only index 2 events remove a feed here; other indexes are ignored.
        if (event.index == 2) {
            ((UserVideoAdapter) adapter).removeItem(event.feed);
        }
    }

    public void onEventMainThread(MediaState event) {
    }
}
