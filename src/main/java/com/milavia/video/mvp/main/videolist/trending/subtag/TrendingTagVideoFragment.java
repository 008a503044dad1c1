/*
 * Shows one trending category's feeds in a staggered two-column grid, with TrendingTagAdapter as
 * the list and TrendingTagFeedsHelper as the presenter. A scroll listener sums vertical movement
 * into scrollOffset and reports it to MainActivity, which is paused past item 15 and refreshed
 * otherwise; every refresh, retry or scroll-tip reset zeroes that sum and reports zero. Fresh,
 * non-append data passes through banner filtering before display, and a UserPosition event with
 * position 4 makes the next data set clear the adapter first. Opening a video builds a FeedPage
 * from the video-only items, so indices skip banners.
 */
package com.milavia.video.mvp.main.videolist.trending.subtag;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.milavia.video.R;
import com.milavia.video.event.EmptyModel;
import com.milavia.video.event.FeedPage;
import com.milavia.video.event.ItemType;
import com.milavia.video.mvp.main.MainActivity;
import com.milavia.video.mvp.main.adapter.holder.VideoHolder;
import com.milavia.video.mvp.main.presenter.RefreshTimer;
import com.milavia.video.mvp.main.videolist.VideoFeedsFragment;
import com.milavia.video.mvp.main.videolist.VideoListPresenter;
import com.milavia.video.mvp.main.videolist.trending.TrendingTopSpacingDecoration;
import com.syvano.StatusCategory;
import com.syvano.gallery.model.UserPosition;
import com.syvano.list2.BaseListAdapter;
import com.brivotec.utils.DisplayUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class TrendingTagVideoFragment extends VideoFeedsFragment {
    /**
     * Set by a UserPosition event at position 4 and consumed by the next showData call, which
     * clears the adapter once.
     */
    private boolean pendingReset = false;
    private StatusCategory topicInfo;
    private RefreshTimer cacheManager;
    /**
     * Running total of vertical scroll since the last reset; only onScrolled adds to it.
     */
    private int scrollOffset = 0;

    private void setupScrollListener() {
        StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        // 0 is GAP_HANDLING_NONE, so the layout manager does not move items between spans on its
        // own; span assignments are instead invalidated on every scroll below.
        gridLayoutManager.setGapStrategy(0);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The first argument passed on is the accumulated offset, not a horizontal delta;
                // the activity receives both the total and the step dy.
                int effectiveScroll = scrollOffset + dy;
                scrollOffset = effectiveScroll;

                notifyMainScroll(effectiveScroll, dy);
                updateMainTabVisibility();

                StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                staggeredLayoutManager.invalidateSpanAssignments();
            }
        });
    }

    private void updateMainTabVisibility() {
        // When the first visible position is beyond 15 the home tab is paused; at 15 or less it is
        // refreshed. One of the two calls happens on every scroll event.
        boolean shouldPause = recyclerView != null && recyclerView.getFirstItemPosition() > 15;
        if (shouldPause) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).pauseHome();
            }
        } else {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).refreshHome();
            }
        }
    }

    private void notifyMainScroll(int dx, int dy) {
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.dispatchNavigation(dx, tagId, dy);
        }
    }



    public static TrendingTagVideoFragment newInstance(StatusCategory statusCategory, boolean isMayLike) {
        TrendingTagVideoFragment videoFragment = new TrendingTagVideoFragment();
        videoFragment.sourceTag = "trending";
        videoFragment.setTagId("trending");
        videoFragment.topicInfo = statusCategory;
        // The category id becomes the search key; a null category gives an empty key.
        videoFragment.setSearchKey(statusCategory == null ? "" : statusCategory.id);
        return videoFragment;
    }

    public void resetAndReload() {
        // Runs only when the timer says the trending key is due, and marks it refreshed
        // afterwards, so later calls are skipped until it is due again.
        boolean isDue = cacheManager != null && cacheManager.isRefreshDue("trending");
        if (isDue) {
            onRetryClick();
            cacheManager.markRefreshed("trending");
        }
    }

    @Override
    protected void beforeInitViews() {
        // Built from the application context before the base setup runs, so resetAndReload has a
        // timer once the views exist.
        cacheManager = new RefreshTimer(getActivity().getApplicationContext());
        super.beforeInitViews();
    }

    @Override
    public void showData(List items, boolean append, boolean hasMoreData) {
        if (pendingReset) {
            ((TrendingTagAdapter) adapter).clear();
            pendingReset = false;
        }
        // Posted only for appended pages that brought items; an empty page or a full reload posts
        // nothing.
        boolean justRefreshed = (append && items.size() > 0);
        if (justRefreshed) {
            EventBus.getDefault().post(new ItemType(259));
        }
        if (!append) {
            ((TrendingTagFeedsHelper) feedsPresenter).filterBanners(items, topicInfo);
        }
        super.showData(items, append, hasMoreData);
    }

    @Override
    protected FeedPage buildFeedParams(int pos) {
        // Example: items [banner, A, B] with pos 2 give idx 1; getFeedItems().get(1) is B with
        // sortOrder 2, so the holder at adapter position 2 supplies the image reference.
        int idx = ((TrendingTagAdapter) adapter).getFeedPosition(pos);
        FeedPage feedParam = new FeedPage(this.hashCode(), ((TrendingTagAdapter) adapter).getFeedItems(), sourceTag, idx);
        RecyclerView.ViewHolder v = recyclerView.findViewHolderForAdapterPosition(
                ((TrendingTagAdapter) adapter).getFeedItems().get(idx).sortOrder);
        if (v != null && v instanceof VideoHolder) {
            feedParam.setImageRef(((VideoHolder) v).player.getImageRef());
        }
        feedParam.pageTitle = ((TrendingTagAdapter) adapter).getItem(idx).feedId;
        // This second assignment is the one kept: the title comes from the video-only list at idx.
        feedParam.pageTitle = ((TrendingTagAdapter) adapter).getFeedItems().get(idx).feedId;
        return feedParam;
    }

    @Override
    protected void afterInitViews() {
        super.afterInitViews();
        setupScrollListener();
    }

    @Override
    protected void initSwipeRefresh(View view) {
        super.initSwipeRefresh(view);
        int height = (int) getActivity().getResources().getDimension(R.dimen.alaska_dp_55);
        // The refresh spinner starts at one alaska_dp_55 height and travels to twice that,
        // clearing the area above the list.
        swipeRefreshLayout.setProgressViewOffset(false, height, 2 * height);
    }

    protected TrendingTagAdapter newTagAdapter() {
        TrendingTagAdapter adapter = new TrendingTagAdapter();
        adapter.setViewMode(getLayoutType());
        adapter.setSourceTag(tagId);
        return adapter;
    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new TrendingTagFeedsHelper();
    }

    @Override
    protected String getTagName() {
        return "trending";
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return newTagAdapter();
    }

    @Override
    protected int getSourceType() {
        return 0;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onEventMainThread(UserPosition userPosition) {

        // Position 4 also requests an adapter clear on the next data. Position 3 only ends the
        // refresh state, and other positions do nothing.
        if (userPosition.position == 4) {
            pendingReset = true;
            showRefreshDone();
        }
        if (userPosition.position == 3) {

            showRefreshDone();
        }
    }



    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        // Falls back to the trending tag when the restored fragment comes back without a source
        // tag.
        if (TextUtils.isEmpty(sourceTag)) {
            sourceTag = "trending";
        }
    }


    @Override
    public void showRefreshDone() {
        // The offset is zeroed here, in onRetryClick and in hideScrollTip, so the next scroll sums
        // from zero and the activity is told the offset is 0.
        scrollOffset = 0;
        notifyMainScroll(0, 0);
        super.showRefreshDone();
    }

    @Override
    public void onRetryClick() {
        super.onRetryClick();
        scrollOffset = 0;
        notifyMainScroll(0, 0);
    }

    @Override
    public void hideScrollTip() {
        super.hideScrollTip();
        scrollOffset = 0;
        notifyMainScroll(0, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-checks the pause/refresh state whenever this tab becomes visible, since the scroll
        // listener only fires while scrolling.
        if (isVisibleToUser) {
            updateMainTabVisibility();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trending_feeds_fragment;
    }

    @Override
    protected void onRefresh() {
        // Tag id and suffix are forced back to trending before each base refresh.
        setTagId("trending");
        setTagSuffix("trending");
        super.onRefresh();
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Posted after the base load-more has been started.
        EventBus.getDefault().post(new EmptyModel());
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        int spacingLarge = (int) getActivity().getResources().getDimension(R.dimen.alaska_dp_60);
        // Columns are 1 dp apart, and the first row sits 1.8 times alaska_dp_60 lower; for
        // example, a 60 px dimension gives a 108 px top offset.
        return new TrendingTopSpacingDecoration(
                DisplayUtils.dpToPx(getActivity(), 1.0F),
                (int) (spacingLarge * 1.8f));
    }


}
