/*
 * Feed row that shows a horizontal strip of story entries for the follow feed, with a see-all link
 * and a caption. bindFeed passes the row's followInfo to bindFeedData, which puts the current
 * entry first and the other items after it, and rewires item clicks to open the player. When a
 * scroll settles with the last item visible, the StoryAllPresenter instance loads the next page
 * and appends it to the adapter. That presenter's page and loading flag, which updateStoryState
 * can also set, go to StoryPlayActivity along with a list copied from the adapter.
 */
package com.milavia.video.mvp.main.videolist.follow.adapter.holder;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.mvp.main.adapter.holder.FeedHolder;
import com.milavia.video.mvp.main.decoration.ColumnLeftDecoration;
import com.milavia.video.mvp.main.videolist.follow.adapter.RecentPostedAdapter;
import com.milavia.video.mvp.story.storyall.StoryAllActivity;
import com.milavia.video.mvp.story.storyall.StoryAllPresenter;
import com.milavia.video.mvp.story.storyplay.StoryPlayActivity;
import com.brivotec.utils.ClickUtils;
import com.syvano.Feed;
import com.syvano.FeedBatch;
import com.syvano.FeedEntry;
import com.syvano.FeedResult;
import com.syvano.analytics.EventManager;
import com.syvano.analytics.EventTracker;
import com.syvano.list.listener.OnItemClickListener;
import com.brivotec.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentStoryHolder
        extends FeedHolder
{
    /**
     * Result of the latest bind; loadMoreStories reads its success flag to set the loader's
     * loading state before asking for a page.
     */
    private FeedResult feedData;
    private RecyclerView recentList;
    private final TextView seeAllView;
    private final TextView top24hView;
    private RecentPostedAdapter storyAdapter;
    /**
     * Holds the paging state shared by loadMoreStories and updateStoryState; openStory passes its
     * page and loading flag on to the player.
     */
    private StoryAllPresenter storyLoader = new StoryAllPresenter();

    public RecentStoryHolder(View paramView)
    {
        super(paramView);

        this.recentList = ((RecyclerView)findView(R.id.recent_posted_friend));

        this.seeAllView = ((TextView)findView(R.id.see_all_iv));
        this.top24hView = ((TextView)findView(R.id.tv_top_24_h));

        updateTexts();

        initRecyclerView();

        this.seeAllView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramAnonymousView)
            {
                // Taps that ClickUtils.isFastClick rejects are dropped before anything is tracked
                // or started.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                EventTracker.track("story_see_all_click");
                StoryAllActivity.start(paramAnonymousView.getContext());
            }
        });
    }

    private void initRecyclerView()
    {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the stories sit in one scrolling
        // row; the 10dp value is converted to pixels for the decoration.
        RecyclerView.LayoutManager localLayoutManager = new LinearLayoutManager(this.itemView.getContext(), 0, false);
        localLayoutManager.setAutoMeasureEnabled(true);
        this.recentList.setLayoutManager(localLayoutManager);
        this.storyAdapter = new RecentPostedAdapter();
        this.recentList.setAdapter(this.storyAdapter);
        this.recentList.addItemDecoration(new ColumnLeftDecoration(DisplayUtils.dpToPx(this.itemView.getContext(), 10.0F)));

        this.recentList.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView paramAnonymousRecyclerView, int paramAnonymousInt)
            {
                super.onScrollStateChanged(paramAnonymousRecyclerView, paramAnonymousInt);
                // State 0 is SCROLL_STATE_IDLE, so a load is requested only once a scroll settles
                // and isAtEnd sees the last item; a fling that passes the end triggers nothing
                // until it stops.
                if ((paramAnonymousInt == 0) && (RecentStoryHolder.this.isAtEnd(paramAnonymousRecyclerView))) {
                    RecentStoryHolder.this.loadMoreStories();
                }
            }

            @Override
            public void onScrolled(RecyclerView paramAnonymousRecyclerView, int paramAnonymousInt1, int paramAnonymousInt2)
            {
                super.onScrolled(paramAnonymousRecyclerView, paramAnonymousInt1, paramAnonymousInt2);
            }
        });
    }

    private void loadMoreStories()
    {
        if (this.storyLoader == null) {
            return;
        }
        this.storyLoader.setLoading(!this.feedData.success);
        // New entries are appended after the ones already in the adapter; onNoMore leaves the
        // strip as it is.
        this.storyLoader.loadMore(new StoryAllPresenter.LoadCallback()
        {
            @Override
            public void onNoMore()
            {
            }

            @Override
            public void onLoaded(List<FeedEntry> paramAnonymousList)
            {
                RecentStoryHolder.this.storyAdapter.addItems(paramAnonymousList);
            }
        });
    }

    private void updateTexts()
    {
        if (this.seeAllView != null)
        {
            this.seeAllView.setText(R.string.story_see_all);
            this.top24hView.setText(R.string.popular_stories_of_24_hours);
        }
    }

    private void logVisibleStories(RecyclerView paramRecyclerView, RecentPostedAdapter paramRecentPostedAdapter)
    {
        LinearLayoutManager localLinearLayoutManager = (LinearLayoutManager)paramRecyclerView.getLayoutManager();
        // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid out; clamping
        // it to 0 while last stays -1 makes the range check fail, so an empty strip logs nothing.
        // With items 2 to 5 visible, four show events are tracked.
        int i = Math.max(0, localLinearLayoutManager.findFirstVisibleItemPosition());
        int lastPosition = localLinearLayoutManager.findLastVisibleItemPosition();
        Log.e("", "### first : " + i + ", last : " + lastPosition);
        if (lastPosition >= i) {
            while (i <= lastPosition)
            {
                // Null entries, such as a null current entry that collectStories put first, are
                // skipped.
                FeedEntry localFeedEntry = paramRecentPostedAdapter.getItem(i);
                if (localFeedEntry != null) {
                    EventTracker.track("recent_posted_friend_list_show", "follow", EventTracker.userBundle(localFeedEntry.user, false));
                }
                i++;
            }
        }
    }

    private void bindFeedData(final FeedResult result)
    {
        if (this.storyAdapter == null) {
            return;
        }
        // The adapter's list is cleared before the new entries go in, so each bind replaces the
        // strip, including pages appended by earlier load-more calls.
        this.feedData = result;
        this.storyAdapter.getItems().clear();
        // collectStories always returns at least one element, so setStories never takes its
        // empty-list exit here.
        final List<FeedEntry> items = collectStories(result);
        setStories(items);
        // The listener is replaced on every bind and captures that bind's list and result, so a
        // click uses the most recent data.
        this.storyAdapter.setOnItemClickListener(new OnItemClickListener<FeedEntry>()
        {
            @Override
            public void onItemClick(FeedEntry paramAnonymousFeedEntry, int paramAnonymousInt)
            {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                openStory(items, paramAnonymousFeedEntry, paramAnonymousInt, result);
            }
        });
        updateTexts();
    }

    private void openStory(List<FeedEntry> paramList, FeedEntry paramFeedEntry, int paramInt, FeedResult paramFeedResult)
    {
        boolean isEmpty = isFirstBannerEmpty(paramFeedResult);
        // The list handed to the player is copied from the adapter, not from paramList, so it also
        // contains pages appended by loadMoreStories after the bind.
        ArrayList localArrayList = new ArrayList();
        localArrayList.addAll(this.storyAdapter.getItems());
        // An empty first entry is not played, so it is dropped and the position shifts by one
        if ((isEmpty) && (paramList.size() > 0)) {
            localArrayList.remove(0);
        }
        FeedBatch localFeedBatch = new FeedBatch(localArrayList);
        // Example: with an empty first entry, tapping position 3 drops entry 0 and opens index 2
        // of the shortened list; otherwise the index equals the tapped position.
        localFeedBatch.index = (isEmpty ? paramInt - 1 : paramInt);
        localFeedBatch.message = "follow_story_banner";

        StoryPlayActivity.startWithList(getContext(), localFeedBatch, this.storyLoader.getPage(), this.storyLoader.isLoading());
        Bundle params = new Bundle();
        params.putString("uid", paramFeedEntry.user.uid);
        // is_mine is filled from the entry's liked flag.
        params.putBoolean("is_mine", paramFeedEntry.liked);
        params.putString("last_page", "follow");
        EventTracker.track("story_item_click", "follow", params);
    }

    private boolean isAtEnd(RecyclerView paramRecyclerView)
    {
        LinearLayoutManager localLinearLayoutManager = (LinearLayoutManager)paramRecyclerView.getLayoutManager();
        int lastPosition = localLinearLayoutManager.findLastVisibleItemPosition();
        int childCount = localLinearLayoutManager.getChildCount();
        int itemCount = localLinearLayoutManager.getItemCount();
        int scrollState = paramRecyclerView.getScrollState();
        // Example: 12 items, item 11 the last visible and the list idle gives true. For an empty
        // strip, last visible is -1 and itemCount - 1 is also -1, so childCount > 0 is what keeps
        // it from counting as the end.
        return (childCount > 0) && (lastPosition == itemCount - 1) && (scrollState == 0);
    }

    private List<FeedEntry> collectStories(FeedResult paramFeedResult)
    {
        ArrayList localArrayList = new ArrayList();
        // The current entry goes first even when null, so adapter position 0 is always that entry
        // and the items start at position 1.
        localArrayList.add(paramFeedResult.current);
        localArrayList.addAll(paramFeedResult.items);
        return localArrayList;
    }

    /**
     * True only when a "mine" entry with a feed exists and its feed id is null or empty. A
     * missing entry or missing feed counts as not empty.
     */
    private boolean isFirstBannerEmpty(FeedResult paramFeedResult)
    {
        if (paramFeedResult.current == null) {
            return false;
        }
        if (paramFeedResult.current.feed == null) {
            return false;
        }
        return TextUtils.isEmpty(paramFeedResult.current.feed.feedId);
    }

    public void refreshVisible()
    {
        // Returns quietly before the list or adapter exists; otherwise logs a show event per
        // visible entry, then has EventManager schedule a delayed upload.
        if ((this.recentList == null) || (this.storyAdapter == null)) {
            return;
        }
        logVisibleStories(this.recentList, this.storyAdapter);
        EventManager.getInstance().scheduleDelayedUpload();
    }

    public void notifyStoriesChanged()
    {
        if (this.storyAdapter != null) {
            this.storyAdapter.notifyDataSetChanged();
        }
    }

    public void scrollToTop()
    {
        if (this.recentList != null) {
            this.recentList.scrollToPosition(0);
        }
    }

    @Override
    public void bindFeed(int paramInt, Feed paramFeed)
    {
        super.bindFeed(paramInt, paramFeed);
        // A feed without followInfo leaves whatever the previous bind put in the strip.
        if (paramFeed.followInfo != null) {
            bindFeedData(paramFeed.followInfo);
        }
    }

    @Override
    public void render(Feed paramFeed, int paramInt) {}

    public void setStories(List<FeedEntry> paramList)
    {
        // Null or empty lists leave the adapter untouched; otherwise entries are appended, not
        // substituted.
        if ((this.storyAdapter == null) || (paramList == null) || (paramList.isEmpty())) {
            return;
        }
        this.storyAdapter.addItems(paramList);
    }

    public void updateStoryState(int paramInt, boolean paramBoolean)
    {
        // Sets the same page and loading state that openStory later hands to StoryPlayActivity.
        if (this.storyLoader != null)
        {
            this.storyLoader.setLoading(paramBoolean);
            this.storyLoader.setPage(paramInt);
        }
    }

    public StoryViewHolder getStoryHolder()
    {
        // Returns the holder at adapter position 0 only when it is laid out and is a
        // StoryViewHolder; findViewHolderForAdapterPosition gives null for a position that is not
        // laid out, so this returns null then too.
        if (this.recentList.getAdapter().getItemCount() > 0)
        {
            RecyclerView.ViewHolder viewHolder = this.recentList.findViewHolderForAdapterPosition(0);
            if ((viewHolder instanceof StoryViewHolder)) {
                return (StoryViewHolder)viewHolder;
            }
        }
        return null;
    }

    public RecentPostedAdapter getStoryAdapter()
    {
        return this.storyAdapter;
    }
}
