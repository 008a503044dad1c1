/*
 * Base list fragment that connects a swipe-to-refresh layout, an endless recycler view and an
 * optional empty-view stub, all supplied by subclasses through abstract getters. initWidgets
 * registers the refresh listener and then lets the subclass run initViews. Next it attaches the
 * empty stub and a load-more footer. It then shows the refresh spinner, switches load-more off and
 * hides the empty view, and calls loadData last. Every getter result is null-checked, so a
 * subclass that returns null for a view skips only that part of the setup.
 */
package com.video.live.kotlin.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.widget.LoadMoreFooterView;

import ui.listener.EmptyViewBinder;
import ui.listener.LoadMoreListener;
import ui.listener.RefreshListener;

public abstract class AlaskaRefreshFragment<T> extends BaseFragment {

    public abstract void initViews();

    public abstract void refreshData();

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        isVisible();
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        SwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
        if (swipeRefreshLayout != null) {
            // The listener is given this fragment, so a swipe gesture is routed back into this
            // class's subclass.
            swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        }
        initViews();

        View emptyView = getEmptyView();
        // Only a ViewStub is used as the empty view; null or an already inflated View leaves the
        // recycler without one.
        ViewStub emptyViewStub = (emptyView instanceof ViewStub) ? (ViewStub) emptyView : null;
        if (emptyViewStub != null) {
            EndlessRecyclerView recyclerView = getRecyclerView();
            if (recyclerView != null) {
                recyclerView.setEmptyView(emptyViewStub);

                // The binder gets this fragment and is called when the recycler inflates the stub,
                // so the inflated empty view can be set up by fragment code.
                EmptyViewBinder emptyViewBinder = new EmptyViewBinder(this);
                recyclerView.setOnEmptyViewInflateListener(emptyViewBinder);
            }
        }


        EndlessRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            LoadMoreFooterView footerView = new LoadMoreFooterView(recyclerView.getContext());
            recyclerView.setLoadMoreFooterView(footerView);
            // The layout manager comes from the subclass and is asked for once per initWidgets
            // call.
            recyclerView.setLayoutManager(getLayoutManager());
            recyclerView.setOnLoadMoreListener(new LoadMoreListener(this, recyclerView));
        }

        SwipeRefreshLayout refreshLayout = getSwipeRefreshLayout();
        if (refreshLayout != null) {
            // The spinner is turned on here rather than by a swipe, so the first load looks like a
            // refresh to the user.
            refreshLayout.setRefreshing(true);
            refreshLayout.setEnabled(true);
        }

        EndlessRecyclerView listView = getRecyclerView();
        if (listView != null) {
            listView.setLoadMoreEnabled(false);
        }

        View hiddenView = getEmptyView();
        if (hiddenView != null) {
            hiddenView.setVisibility(View.GONE);
        }

        // loadData runs after every listener, footer and layout manager is attached, so any result
        // it delivers finds the views already wired.
        loadData();
    }

    public abstract void loadData();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract EndlessRecyclerView getRecyclerView();

    public abstract View getEmptyView();

    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    public static final int initialValue = 0;
}
