/*
 * Base fragment for pull-to-refresh, paged lists. onCreateView inflates a layout that holds a
 * SwipeRefreshLayout and an EndlessRecyclerView, then calls onViewInflated, setupRecyclerView,
 * setupAdapter and afterOnCreate in that order, so subclasses can hook in at each step. A swipe
 * calls doRefresh and reaching the list end calls doLoadMore. The result callbacks turn load-more
 * on or off and call finishRefresh to stop both spinners. A main-thread handler is cleared in
 * onDestroyView.
 */
package com.brivotec.chat.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.brivotec.chat.widgets.ChatLoadingFooter;
import com.syvano.list.layoutmanager.FixedLinearLayoutManager;

import app.chat.base.RefreshInflateListener;
import app.parser.ContextUtils;
import app.core.refresh.res.RefreshLayoutIds;
import app.core.refresh.res.RefreshViewIds;
import d.a.n1.recycler.ItemAdapter;

import java.util.List;

public abstract class ChatRefreshFragment<D> extends ChatBaseRefreshFragment<D> {

    public static final String TAG = "RefreshFragment";
    public EndlessRecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public RecyclerView.ItemDecoration itemDecoration;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View extraView;
    public ItemAdapter adapter;
    public View rootView;
    public ViewStub emptyViewStub;
    public ChatLoadingFooter loadMoreFooter;

    /**
     * Runs posted work on the main thread. onDestroyView removes everything still queued, so no
     * callback runs against views that are gone.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LinearLayout getLoadMoreFooterView() {
        return loadMoreFooter;
    }

    /**
     * When the fragment has no activity, for example after it is detached, this returns an empty
     * string instead of calling getString.
     */
    public String getSecureString(int resId) {
        Context context = getActivity();
        if (context != null) {
            return context.getString(resId);
        } else {
            return "";
        }
    }

    /**
     * 0 means the empty-view stub keeps the layout set in XML; any other value replaces it before
     * inflation.
     */
    public int getEmptyLayoutRes() {
        return 0;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        int layoutRes = getLayoutRes();
        // attachToRoot is false because the fragment system attaches the returned view itself.
        this.rootView = inflater.inflate(layoutRes, container, false);
        onViewInflated();
        if (rootView != null) {
            TextView tipsTv = rootView.findViewById(RefreshViewIds.refresh_top_tips);
        }
        // This must come before setupAdapter, which sets the adapter on the recycler view found
        // here.
        setupRecyclerView(rootView);
        setupAdapter();
        afterOnCreate();
        return rootView;
    }

    @Override
    public void onLoadMoreDataSet(List<D> dataSet) {
        // An empty page is taken as the end of the data, so further load-more is turned off. A
        // non-empty page leaves the setting unchanged.
        if (ContextUtils.isEmpty(dataSet)) {
            recyclerView.setLoadMoreEnabled(false);
        }
        finishRefresh();
    }

    @Override
    public void onRefreshDataSet(List<D> dataSet) {
        // This turns load-more back on after doRefresh switched it off, but only when the refresh
        // returned data. An empty refresh leaves load-more off.
        if (!ContextUtils.isEmpty(dataSet)) {
            recyclerView.setLoadMoreEnabled(true);
        }

        finishRefresh();
        finishRefresh();
    }

    public void setupRecyclerView(View rootView) {
        swipeRefreshLayout = rootView.findViewById(RefreshViewIds.swipe_refresh_layout);
        // Subclass overrides of doRefresh should call super, which turns load-more off while the
        // refresh is running.
        swipeRefreshLayout.setOnRefreshListener(this::doRefresh);
        recyclerView = rootView.findViewById(RefreshViewIds.recycler_view);
        if (recyclerView != null) {
            layoutManager = createLayoutManager();
            recyclerView.setLayoutManager(layoutManager);
        }
        if (recyclerView != null && layoutManager != null) {
            itemDecoration = createItemDecoration();
            if (itemDecoration != null) {
                recyclerView.addItemDecoration(itemDecoration);
            }
        }
        // From here on recyclerView is used without a null check, so the layout must contain the
        // recycler_view id or these calls throw NullPointerException.
        recyclerView.setItemAnimator(null);
        recyclerView.setVisibility(View.VISIBLE);
        ViewCompat.setElevation(recyclerView, 0);
        // The list's own pull-to-refresh is turned off because the surrounding SwipeRefreshLayout
        // handles that gesture.
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(true);
        loadMoreFooter = new ChatLoadingFooter(getActivity());
        // The footer spinner is shown while a load-more is running. loadMoreComplete in
        // finishRefresh ends it.
        recyclerView.setLoadMoreFooterView(loadMoreFooter);
        recyclerView.setOnLoadMoreListener(this::doLoadMore);
    }

    public void doRefresh() {
        // This keeps a load-more from starting while a refresh is running. onRefreshDataSet turns
        // it back on when data arrives.
        recyclerView.setLoadMoreEnabled(false);
    }

    public void doLoadMore() {

    }

    public void afterOnCreate() {

    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    public <V extends View> V findViewById(int id) {
        // rootView is null until onCreateView has inflated it, so earlier lookups log an error and
        // return null.
        if (rootView == null) {
            Log.e(TAG, "find null");
            return null;
        } else {
            return rootView.findViewById(id);
        }
    }

    public abstract ItemAdapter createAdapter();

    public ItemAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager createLayoutManager() {
        // Uses the application context, so the layout manager does not hold on to the activity.
        return new FixedLinearLayoutManager(getActivity().getApplicationContext()) {
            @Override
            public int getExtraLayoutSpace(RecyclerView.State state) {
                // The list lays out 300 px of extra content beyond the visible area, so rows near
                // the edge are ready before they scroll into view.
                return 300;
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.handler.removeCallbacksAndMessages(null);
    }

    public void setupAdapter() {
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        // The layout must contain the vs_empty stub. Its layout resource can only be changed
        // before it is inflated, which is why it is set here before it is given to the list.
        emptyViewStub = rootView.findViewById(RefreshViewIds.vs_empty);
        if (getEmptyLayoutRes() != 0) {
            emptyViewStub.setLayoutResource(getEmptyLayoutRes());
        }
        // The recycler view is given the stub as its empty view. RefreshInflateListener receives
        // this fragment when the stub inflates.
        recyclerView.setEmptyView(emptyViewStub);
        emptyViewStub.setOnInflateListener(new RefreshInflateListener(this));
    }

    public int getLayoutRes() {
        return RefreshLayoutIds.chat_fragment_refresh_layout;
    }

    public void onViewInflated() {

    }

    public void finishRefresh() {
        // Both null checks let this run safely before setupRecyclerView has assigned the views.
        if (recyclerView != null) {
            recyclerView.loadMoreComplete();
        }

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    public void setExtraView(View extraView) {
        this.extraView = extraView;
    }

}
