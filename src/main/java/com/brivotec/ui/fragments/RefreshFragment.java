/*
 * Base for list screens that combine pull-to-refresh, an endlessly loading list and a tap-to-retry
 * empty view. initWidgets wires both widgets, asks the subclass for its adapter and layout
 * manager, and routes each gesture to doRefresh or doLoadMore. The two operations exclude each
 * other: starting one disables the other, and finishRefresh re-enables both unless the matching
 * flag is set. swipeDisabled and loadMoreDisabled only take effect if set before the view is
 * created.
 */
package com.brivotec.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.footer.DefaultFooterView;

import app.resources.UiIds;
import app.resources.UiLayouts;
import com.aspsine.irecyclerview.OnEmptyViewInflateListener;
import com.aspsine.irecyclerview.OnLoadMoreListener;
public abstract class RefreshFragment extends BaseFragment {
  public SwipeRefreshLayout swipeRefreshLayout;
  public EndlessRecyclerView recyclerView;

  public View retryView;

  public boolean swipeDisabled = false;
  public boolean loadMoreDisabled = false;

  @Override
  public int getContentLayout() {
    return UiLayouts.ui_refresh_recycler_layout;
  }

  @Override
  public void initWidgets(Bundle savedInstanceState) {
    swipeRefreshLayout = findViewById(UiIds.swipe_refresh_layout);
    // The listener reads recyclerView when it fires, by which point the field has been assigned
    // below.
    swipeRefreshLayout.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            recyclerView.setLoadMoreEnabled(false);
            if (retryView != null) {
              retryView.setVisibility(View.GONE);
            }
            doRefresh();
          }
        });
    if (swipeDisabled) {
      swipeRefreshLayout.setEnabled(false);
    }

    // recyclerView must be assigned before initAdapter and setupErrorView, because both work on
    // it.
    recyclerView = findViewById(UiIds.recycler_view);
    initAdapter();
    setupErrorView();
    if (loadMoreDisabled) {
      recyclerView.setLoadMoreEnabled(false);
    } else {
      // The footer is attached only when paging is on, so a disabled list shows no loading row.
      recyclerView.setLoadMoreFooterView(new DefaultFooterView(getActivity()));
    }
    recyclerView.setLayoutManager(createLayoutManager());
    recyclerView.setOnLoadMoreListener(
        new OnLoadMoreListener() {
          @Override
          public void onLoadMore() {
            // Turning swipe off while a page loads stops a refresh from starting over it.
            // finishRefresh turns it back on.
            swipeRefreshLayout.setEnabled(false);
            if (retryView != null) {
              retryView.setVisibility(View.GONE);
            }
            doLoadMore();
          }
        });
  }

  @NonNull
  public RecyclerView.LayoutManager createLayoutManager() {
    return new LinearLayoutManager(getActivity());
  }

  public abstract void initAdapter();

  /**
   * The stub is handed to the recycler, which inflates it as the empty view. On a tap, the tapped
   * view is kept as retryView so later refreshes and page loads hide it, and the empty view is
   * hidden before a refresh starts with the spinner showing.
   */
  public void setupErrorView() {
    ViewStub viewStub = findViewById(UiIds.empty_view_stub);
    recyclerView.setEmptyView(viewStub);
    OnEmptyViewInflateListener emptyViewListener = new OnEmptyViewInflateListener() {
      @Override public void onEmptyViewInflated(final View emptyView) {
        emptyView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            retryView = v;
            emptyView.setVisibility(View.GONE);
            setRefreshing(true);
            doRefresh();
          }
        });
      }
    };
    // the recycler hands the listener on to an already created empty view state too
    recyclerView.setOnEmptyViewInflateListener(emptyViewListener);
  }

  public abstract void doRefresh();

  public abstract void doLoadMore();

  /**
   * The null check lets this run before initWidgets has bound the layout.
   */
  public void setRefreshing(boolean refreshing) {
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(refreshing);
    }
  }

  /**
   * Ends either operation. For example, after a page load with swipeDisabled false, swipe is
   * re-enabled and the footer's loading state is closed. An adapter is re-notified only when it
   * holds zero items.
   */
  public void finishRefresh() {
    swipeRefreshLayout.setRefreshing(false);
    if (!swipeDisabled) {
      swipeRefreshLayout.setEnabled(true);
    }
    if (!loadMoreDisabled) {
      recyclerView.setLoadMoreEnabled(true);
    }
    dismissLoadMore();
    if (recyclerView != null && recyclerView.getAdapter() != null) {
      if (recyclerView.getAdapter().getItemCount() == 0) {
        recyclerView.getAdapter().notifyDataSetChanged();
      }
    }
  }

  /**
   * Starts a refresh from code, as a swipe would: the spinner shows and load-more stays off until
   * finishRefresh().
   */
  public void startRefresh() {
    setRefreshing(true);
    if (recyclerView != null) {
      recyclerView.setLoadMoreEnabled(false);
    }
    doRefresh();
  }

  /**
   * Guarded so that it does nothing before the recycler is bound.
   */
  public void dismissLoadMore() {
    if (recyclerView != null) {
      recyclerView.loadMoreComplete();
    }
  }
}
