// Stand-in for the IRecyclerView fork (com.aspsine.irecyclerview), not served by the registry.
// Written from the app's callers (31 files): a RecyclerView with a load-more footer and an empty view.
package com.aspsine.irecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView that asks its {@link OnLoadMoreListener} for the next page when scrolled to the end
 * (while load-more is enabled and no load is running), shows the load-more footer view while that
 * load runs, and shows an empty view (inflated from a ViewStub) while its adapter has no items.
 * The app ends a load with {@link #loadMoreComplete()}, or with {@link #setNoMore()} when there is
 * nothing more to load. With a refresh header view set and refresh enabled, pulling down at the
 * top opens the header (a {@link RefreshTrigger} header follows the pull); let go past the
 * header's height it refreshes and tells the {@link OnRefreshListener}; the app ends the refresh
 * with {@code setRefreshing(false)}.
 */
public class EndlessRecyclerView extends RecyclerView {

    private static final float DRAG_RATE = 0.5f;

    /** The stub the empty view is inflated from. */
    public ViewStub emptyViewStub;
    /** Told when the empty view has been inflated. */
    public OnEmptyViewInflateListener emptyViewListener;
    /** The adapter wrapping the app's one (null until an adapter is set). */
    public WrapperAdapter wrapperAdapter;
    /** The footer view the app set; shown while a load-more runs. */
    public View loadMoreFooterView;

    private FrameLayout loadMoreFooterContainer;
    private boolean loadMoreEnabled;
    private boolean loadingMore;
    private OnLoadMoreListener onLoadMoreListener;
    private View refreshHeaderView;
    private FrameLayout refreshHeaderContainer;
    private OnRefreshListener onRefreshListener;
    private boolean refreshEnabled;
    private boolean refreshing;
    private float lastY = -1;
    private ValueAnimator animator;

    public EndlessRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public EndlessRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndlessRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 || dx > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapperAdapter != null) {
            wrapperAdapter.release();
            wrapperAdapter = null;
        }
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        wrapperAdapter = new WrapperAdapter(adapter, this);
        super.setAdapter(wrapperAdapter);
    }

    /** Sets the stub inflated as the empty view when the adapter has no items. */
    public void setEmptyView(ViewStub stub) {
        this.emptyViewStub = stub;
        if (wrapperAdapter != null) {
            wrapperAdapter.emptyViewStub = stub;
        }
    }

    public void setOnEmptyViewInflateListener(OnEmptyViewInflateListener listener) {
        this.emptyViewListener = listener;
        if (wrapperAdapter != null) {
            wrapperAdapter.emptyViewListener = listener;
        }
    }

    /** The inflated empty view, or null while it has not been needed yet. */
    @Nullable
    public View getEmptyView() {
        return wrapperAdapter != null ? wrapperAdapter.emptyView : null;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        if (!enabled && loadingMore) {
            loadMoreComplete();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setLoadMoreFooterView(View footerView) {
        this.loadMoreFooterView = footerView;
        FrameLayout container = getLoadMoreFooterContainer();
        container.removeAllViews();
        if (footerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) footerView.getParent()).removeView(footerView);
        }
        container.addView(footerView);
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** Ends the running load-more: the footer row goes away and the next scroll may load again. */
    public void loadMoreComplete() {
        if (loadingMore) {
            loadingMore = false;
            if (wrapperAdapter != null) {
                wrapperAdapter.notifyItemRemoved(wrapperAdapter.getItemCount());
            }
        }
        if (wrapperAdapter != null) {
            wrapperAdapter.updateEmptyView();
        }
    }

    /** Ends the running load-more and turns load-more off: there is nothing more to load. */
    public void setNoMore() {
        loadMoreComplete();
        loadMoreEnabled = false;
    }

    /** Position (in the adapter) of the first visible item, or 0 without a layout manager. */
    public int getFirstItemPosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int[] first = ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null);
            int min = Integer.MAX_VALUE;
            for (int p : first) {
                min = Math.min(min, p);
            }
            return min == Integer.MAX_VALUE ? NO_POSITION : min;
        }
        return 0;
    }

    /** Position (in the adapter) of the last visible item, or 0 without a layout manager. */
    public int getLastItemPosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof GridLayoutManager || manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            int max = NO_POSITION;
            for (int p : last) {
                max = Math.max(max, p);
            }
            return max;
        }
        return 0;
    }

    private void checkLoadMore() {
        if (!loadMoreEnabled || loadingMore || onLoadMoreListener == null || wrapperAdapter == null) {
            return;
        }
        int count = wrapperAdapter.getItemCount();
        if (count > 0 && getLastItemPosition() >= count - 1) {
            loadingMore = true;
            if (loadMoreFooterView != null) {
                loadMoreFooterView.setVisibility(VISIBLE);
                wrapperAdapter.notifyItemInserted(count);
            }
            onLoadMoreListener.onLoadMore();
        }
    }

    FrameLayout getLoadMoreFooterContainer() {
        if (loadMoreFooterContainer == null) {
            loadMoreFooterContainer = WrapperAdapter.container(getContext());
        }
        return loadMoreFooterContainer;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /**
     * Opens the header and refreshes (telling the listener), or closes the header after a refresh.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing) {
            return;
        }
        if (refreshing) {
            if (!refreshEnabled || refreshHeaderView == null) {
                return;
            }
            startRefresh(false);
        } else {
            this.refreshing = false;
            RefreshTrigger trigger = trigger();
            if (trigger != null) {
                trigger.onComplete();
            }
            animateHeaderTo(0);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** The refresh header view, or null when none was set. */
    @Nullable
    View getRefreshHeaderView() {
        return refreshHeaderView;
    }

    View getRefreshHeaderContainer() {
        if (refreshHeaderContainer == null) {
            refreshHeaderContainer = WrapperAdapter.container(getContext());
        }
        return refreshHeaderContainer;
    }

    @Nullable
    private RefreshTrigger trigger() {
        return refreshHeaderView instanceof RefreshTrigger ? (RefreshTrigger) refreshHeaderView : null;
    }

    private int triggerHeight() {
        if (refreshHeaderView.getMeasuredHeight() == 0) {
            refreshHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        return refreshHeaderView.getMeasuredHeight();
    }

    private int headerHeight() {
        ViewGroup.LayoutParams lp = getRefreshHeaderContainer().getLayoutParams();
        return lp == null || lp.height < 0 ? 0 : lp.height;
    }

    private void setHeaderHeight(int height) {
        View container = getRefreshHeaderContainer();
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        lp.height = Math.max(0, height);
        container.setLayoutParams(lp);
    }

    private boolean atTop() {
        return refreshHeaderContainer != null && refreshHeaderContainer.getParent() != null
                && refreshHeaderContainer.getTop() >= 0 && getFirstItemPosition() <= 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!refreshEnabled || refreshing || refreshHeaderView == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: {
                if (lastY < 0) {
                    lastY = e.getRawY();
                }
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                int current = headerHeight();
                if (atTop() && (dy > 0 || current > 0)) {
                    int trigger = triggerHeight();
                    RefreshTrigger refreshTrigger = trigger();
                    if (current == 0 && refreshTrigger != null) {
                        refreshTrigger.onStart(false, trigger, trigger);
                    }
                    int next = Math.max(0, (int) (current + dy * DRAG_RATE));
                    setHeaderHeight(next);
                    if (refreshTrigger != null) {
                        refreshTrigger.onMove(false, false, next, trigger == 0 ? 0f : Math.min(1f, next / (float) trigger));
                        if (current < trigger && next >= trigger) {
                            refreshTrigger.onReadyToRelease();
                        }
                    }
                    if (next > 0) {
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                int current = headerHeight();
                if (current > 0) {
                    if (current >= triggerHeight()) {
                        RefreshTrigger refreshTrigger = trigger();
                        if (refreshTrigger != null) {
                            refreshTrigger.onRelease();
                        }
                        startRefresh(false);
                    } else {
                        animateHeaderTo(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    private void startRefresh(boolean automatic) {
        refreshing = true;
        int trigger = triggerHeight();
        RefreshTrigger refreshTrigger = trigger();
        if (automatic && refreshTrigger != null) {
            refreshTrigger.onStart(true, trigger, trigger);
        }
        animateHeaderTo(trigger);
        if (refreshTrigger != null) {
            refreshTrigger.onRefresh();
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    private void animateHeaderTo(final int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(headerHeight(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                setHeaderHeight(value);
                RefreshTrigger refreshTrigger = trigger();
                int trigger = triggerHeight();
                if (refreshTrigger != null) {
                    refreshTrigger.onMove(value == target, false, value, trigger == 0 ? 0f : Math.min(1f, value / (float) trigger));
                    if (target == 0 && value == 0) {
                        refreshTrigger.onReset();
                    }
                }
            }
        });
        animator.start();
    }
}
