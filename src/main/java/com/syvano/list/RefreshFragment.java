package com.syvano.list;

import app.parser.AppUtils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.milavia.video.R;
import com.syvano.fragment.BaseFragment;
import com.syvano.list.footerview.BelvaLinFooter;
import com.syvano.list.layoutmanager.FixedLinearLayoutManager;
import com.syvano.list2.BaseListAdapter;

import java.util.List;

/**
 * A pull-to-refresh list of D items shown through an adapter of type A. initViews runs the steps
 * beforeInitViews, initSwipeRefresh, initRecyclerView, setupAdapter and afterInitViews in that
 * order, so subclasses hook in before or after the list exists. A pull calls onRefresh, reaching
 * the end of the list calls onLoadMore; the subclass loads and hands the page to showData.
 * Subclasses implement the view interface (a RefreshView of their item type) that their presenter
 * calls; showData, setRefreshing and finishRefresh here are its base behaviour.
 */
public abstract class RefreshFragment<A extends BaseListAdapter, D> extends BaseFragment {
    public static final String TAG = "RefreshFragment";
    public SwipeRefreshLayout swipeRefreshLayout;
    public EndlessRecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public ViewStub emptyStub;
    public A adapter;
    public BelvaLinFooter loadMoreFooter;
    /**
     * Posts to the main looper. Its pending work is cleared in onDestroyView.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    protected abstract A createAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.refresh_fragment_layout;
    }

    @Override
    protected void initViews() {
        beforeInitViews();
        initSwipeRefresh(rootView);
        initRecyclerView(rootView);
        setupAdapter();
        afterInitViews();
    }

    protected void beforeInitViews() {
    }

    protected void afterInitViews() {
    }

    /**
     * The swipe layout is optional: a layout without swipe_refresh_layout has no pull-to-refresh.
     */
    protected void initSwipeRefresh(View rootView) {
        this.swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    RefreshFragment.this.onRefresh();
                }
            });
        }
    }

    protected void initRecyclerView(View rootView) {
        this.recyclerView = (EndlessRecyclerView) rootView.findViewById(R.id.recycler_view);
        this.layoutManager = createLayoutManager();
        this.recyclerView.setLayoutManager(this.layoutManager);
        // With no item animator, updates show without change animations.
        this.recyclerView.setItemAnimator(null);
        this.recyclerView.setLoadMoreEnabled(true);
        this.loadMoreFooter = new BelvaLinFooter(getActivity());
        this.recyclerView.setLoadMoreFooterView(this.loadMoreFooter);
        this.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                RefreshFragment.this.onLoadMore();
            }
        });
        this.emptyStub = (ViewStub) rootView.findViewById(R.id.vs_empty);
        if (this.emptyStub != null) {
            this.recyclerView.setEmptyView(this.emptyStub);
        }
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new FixedLinearLayoutManager(getActivity());
    }

    /**
     * The adapter is kept, so subclasses read the same instance the list uses.
     */
    protected void setupAdapter() {
        this.adapter = createAdapter();
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * A pull (or a call from code) starts a refresh; subclasses load the first page.
     */
    protected void onRefresh() {
    }

    /**
     * The list reached its end; subclasses load the next page.
     */
    protected void onLoadMore() {
    }

    /**
     * Subclasses put the items into their adapter; this ends the running refresh or load-more.
     */
    public void showData(List<D> data, boolean refresh, boolean hasMore) {
        finishRefresh();
    }

    public void setRefreshing(boolean refreshing) {
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    /**
     * Does nothing until initViews has set recyclerView.
     */
    public void finishRefresh() {
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setRefreshing(false);
        }
        if (this.recyclerView != null) {
            this.recyclerView.loadMoreComplete();
        }
    }

    /**
     * Shows or hides the list's empty view, once it has been inflated.
     */
    protected void setEmptyVisibility(int visibility) {
        if (this.recyclerView != null && this.recyclerView.getEmptyView() != null) {
            this.recyclerView.getEmptyView().setVisibility(visibility);
        }
    }

    /**
     * Sets the no-data tip of the list's empty view (again, e.g. after a language switch), once
     * the empty view has been inflated.
     */
    protected void initEmptyTips() {
        if (this.recyclerView != null && this.recyclerView.getEmptyView() != null) {
            TextView tipsView = (TextView) this.recyclerView.getEmptyView().findViewById(R.id.empty_tips_text);
            if (tipsView != null) {
                tipsView.setText(R.string.no_data_can_be_displayed);
            }
        }
    }

    public BelvaLinFooter getLoadMoreFooterView() {
        return this.loadMoreFooter;
    }

    /**
     * Logs and returns null before the view is inflated. The cast is unchecked, so a wrong V fails
     * at the caller.
     */
    public <V extends View> V findViewById(int id) {
        if (this.rootView == null) {
            Log.e(TAG, "find null");
            return null;
        } else {
            return (V) this.rootView.findViewById(id);
        }
    }

    public A getListAdapter() {
        return this.adapter;
    }

    /**
     * Shows or hides the list itself (the empty view is left alone).
     */
    public void setRecyclerVisibility(int visibility) {
        if (this.recyclerView != null) {
            this.recyclerView.setVisibility(visibility);
        }
    }

    /**
     * Uses the application context when detached, where Fragment.getString would throw.
     */
    public String getSecureString(int resId) {
        return this.isAdded() ? this.getString(resId) : AppUtils.getAppContext().getString(resId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token matches everything, so all pending callbacks and messages are dropped.
        this.handler.removeCallbacksAndMessages(null);
    }
}
