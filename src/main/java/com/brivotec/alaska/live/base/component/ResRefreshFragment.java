package com.brivotec.alaska.live.base.component;

import android.os.Bundle;

import com.brivotec.ui.fragments.RefreshFragment;

/**
 * Pull-to-refresh list fragment whose subclasses bring their own layout (with the
 * swipe_refresh_layout, recycler_view and empty_view_stub ids) and set the list up in
 * initRecyclerView().
 */
public abstract class ResRefreshFragment extends RefreshFragment {
    /** Pull-to-refresh on or off; read when the views are set up. */
    public boolean refreshEnabled = true;

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        this.swipeDisabled = !refreshEnabled;
        super.initWidgets(savedInstanceState);
    }

    /** Sets the list's adapter; subclasses override this or initAdapter(). */
    public void initRecyclerView() {
    }

    @Override
    public void initAdapter() {
        initRecyclerView();
    }

    /** Ends a refresh or a load-more. */
    public void finishRefreshing() {
        finishRefresh();
    }
}
