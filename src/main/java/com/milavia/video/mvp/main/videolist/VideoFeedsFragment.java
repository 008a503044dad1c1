/*
 * Feed list that loads pages by tag id, tag suffix and search key through the presenter, and keeps
 * in step with other screens over EventBus. A FeedGroup with this list's source tag and count 1
 * triggers a refresh. One with count 2, addressed to this instance by hashCode, updates the tag
 * and loads more. A TypedIndex addressed the same way scrolls to a position, and a UserPosition of
 * 3 starts a refresh. Each appended page is posted back as a FeedGroup built with 4. getLayoutType
 * picks a staggered grid (2) or a linear list (1), and the first page is requested right after
 * setupAdapter.
 */
package com.milavia.video.mvp.main.videolist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.event.FeedGroup;
import com.milavia.video.event.TypedIndex;
import com.milavia.video.mvp.main.adapter.FeedAdapter;
import com.milavia.video.mvp.main.decoration.StaggeredSpacingDecoration;
import com.brivotec.utils.ClickUtils;
import com.syvano.utils.CollectionUtils;
import com.syvano.utils.ToastUtils;
import com.syvano.Feed;
import com.syvano.gallery.model.UserPosition;
import com.syvano.list.layoutmanager.FixedStaggeredGridLayoutManager;
import com.brivotec.utils.DisplayUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public abstract class VideoFeedsFragment<A extends FeedAdapter> extends BaseFeedsFragment<A> {
    protected String tagId = "";
    private String tagSuffix = "";

    /**
     * The all-watched toast is shown at most once per fragment instance.
     */
    private boolean hasShownEnd = false;
    private String searchKey = "";
    private Feed pendingFeed = null;

    /**
     * True only when some rows are laid out, the last visible position is the last item and
     * scrolling is idle (state 0). For example, with 20 items, the last visible position at 19 and
     * the list idle, it returns true. A list that is not an EndlessRecyclerView always counts as
     * at its end.
     */
    private boolean isScrolledToEnd(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        if (recyclerView instanceof EndlessRecyclerView) {
            EndlessRecyclerView grid = (EndlessRecyclerView) recyclerView;
            int last = grid.getLastItemPosition();
            int itemCount = recyclerView.getLayoutManager().getChildCount();
            int total = recyclerView.getLayoutManager().getItemCount();
            int state = recyclerView.getScrollState();
            return itemCount > 0 && last >= total - 1 && state == 0;
        } else {
            return true;
        }
    }

    @Override
    protected void beforeInitViews() {
        super.beforeInitViews();
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    public void setTagId(String tag) {
        this.tagId = tag;
    }

    @Override
    public void showData(List<Feed> mDatas, boolean hasMore, boolean isLoadmore) {
        super.showData(mDatas, hasMore, isLoadmore);
        // When the second flag is true, the page is appended and announced. Otherwise a non-empty
        // page, with any pending feed first, goes in front of the existing items and the whole
        // list is redrawn.
        if (hasMore) {
            adapter.addItems(mDatas);
            FeedGroup feedGroup = FeedGroup.create(4, sourceTag, mDatas);
            // The fragment's hashCode marks which list produced the page.
            feedGroup.setSelectedIndex(hashCode());
            EventBus.getDefault().post(feedGroup);
        } else if (CollectionUtils.isNotEmpty(mDatas)) {
            if (pendingFeed != null && !hasMore && !isLoadmore) {
                mDatas.add(0, pendingFeed);
            }
            if (adapter.getItemCount() > 0) {
                adapter.getItems().addAll(0, mDatas);
            } else {
                adapter.getItems().addAll(mDatas);
            }
            adapter.notifyDataSetChanged();
            // A load-more keeps the pending feed; any other call clears it once it has been
            // inserted.
            if (!isLoadmore) {
                pendingFeed = null;
            }
        }
        // The empty view follows the adapter's count after the update.
        if (recyclerView != null && recyclerView.getEmptyView() != null) {
            recyclerView.getEmptyView().setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // This override only shows the all-watched toast, and only when a refresh starts while the
        // list sits idle at its last item.
        if (isRefreshing && !hasShownEnd && isScrolledToEnd(recyclerView)) {
            ToastUtils.show(AlaskaApp.getInstance(), R.string.watched_all_the_videos);
            hasShownEnd = true;
        }
    }

    public void setSearchKey(String keyword) {
        this.searchKey = keyword;
    }

    public void scrollToTop(boolean anim) {
        if (adapter != null && adapter.getItemCount() > 0 && recyclerView != null) {
            if (anim) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    public void setTagSuffix(String tagSuffix) {
        this.tagSuffix = tagSuffix;
    }

    @Override
    protected void setupAdapter() {
        // Loading starts only after super has wired the click listener and attached the presenter.
        super.setupAdapter();
        loadData();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        RecyclerView.LayoutManager layoutManager = null;
        RecyclerView.ItemDecoration decoration;
        // Type 2 builds FixedStaggeredGridLayoutManager(2, 1) with the subclass's decoration or a
        // default 1 dp spacing. Type 1 builds a linear manager and adds a decoration only if one
        // is given. Any other type returns null.
        if (getLayoutType() == 2) {
            layoutManager = new FixedStaggeredGridLayoutManager(2, 1);
            decoration = getItemDecoration();
            if (decoration == null) {
                decoration = new StaggeredSpacingDecoration(DisplayUtils.dp2px(getActivity(), 1.0f));
            }
            recyclerView.addItemDecoration(decoration);
        } else if (getLayoutType() == 1) {
            layoutManager = new LinearLayoutManager(getActivity());
            decoration = getItemDecoration();
            if (decoration != null) {
                recyclerView.addItemDecoration(decoration);
            }
        }
        return layoutManager;
    }

    public abstract int getLayoutType();

    protected void loadData() {
        feedsPresenter.loadFeedsPage(tagId, sourceTag, searchKey, true, true);
    }

    public void onEventMainThread(FeedGroup feeds) {
        // Groups for other source tags are ignored.
        if (feeds.matchesTitle(sourceTag)) {
            // Count 1 marks a detail as pending and starts a refresh through showRefreshDone.
            if (feeds.count == 1) {
                feedsPresenter.setDetailPending(true);
                showRefreshDone();
            }
            if (feeds.count == 2 && feeds.isSelected(hashCode())) {
                feedsPresenter.setDetailPending(true);
                // An empty subtitle or footer keeps the current tag id or suffix.
                if (!TextUtils.isEmpty(feeds.getSubtitle())) {
                    setTagId(feeds.getSubtitle());
                }
                if (!TextUtils.isEmpty(feeds.getFooter())) {
                    setTagSuffix(feeds.getFooter());
                }
                // the detail screen asks for the next page: load more as the list's footer would
                onLoadMore();
            }
        }
    }

    public void onEventMainThread(TypedIndex index) {
        // Both the instance check by hashCode and the range check, 0 <= index < item count, must
        // pass.
        if (index.matchesKind(hashCode()) && index.index >= 0 && index.index < adapter.getItemCount()) {
            if (layoutManager != null) {
                // The grid places the row 20% of the screen height from the top, for example 400
                // px on a 2000 px screen. Other managers only bring the row into view.
                if (layoutManager instanceof FixedStaggeredGridLayoutManager) {
                    ((FixedStaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(index.index, (int) (((float) DisplayUtils.getScreenHeight(getActivity())) * 0.2f));
                } else {
                    layoutManager.scrollToPosition(index.index);
                }
                Log.e("", "### scroll to postion : " + index.index);
            }
        }
    }

    public void onEventMainThread(UserPosition entry) {
        // Position 3 starts a refresh; other positions are ignored.
        if (entry.position == 3) {
            showRefreshDone();
        }
    }

    /**
     * Fast taps are ignored; otherwise the list jumps to the top without animation and a refresh
     * starts.
     */
    public void onRetryClick() {
        if (!ClickUtils.isFastClick()) {
            scrollToTop(false);
            showRefreshDone();
        }
    }

    public void hideScrollTip() {
        scrollToTop(false);
    }

    public void reloadList() {
        adapter.clear();
        loadData();
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        if (adapter != null && adapter.getItemCount() == 0) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Refresh and load-more also pass tagSuffix, which the first load does not, so a suffix set
     * from a FeedGroup applies to later pages.
     */
    @Override
    protected void onRefresh() {
        feedsPresenter.refreshFeeds(sourceTag, searchKey, tagId, tagSuffix);
    }

    @Override
    protected void onLoadMore() {
        feedsPresenter.loadMoreFeeds(sourceTag, searchKey, tagId, tagSuffix);
    }

    public String getTagSuffix() {
        return this.tagSuffix;
    }
}
