/*
 * Shows a user's feeds in a two-column grid with pull-to-refresh and load-more paging. The
 * fragment keeps the page number, and the view model does the loading and reports through four
 * live data streams. Their observers stop the refresh indicator and replace, extend or roll back
 * the list state. A refresh resets to page 1 and replaces the items, while load-more advances the
 * page and appends; an empty or failed next page steps the counter back. initWidgets binds the
 * arguments before the first load, which runs only when a user id was passed.
 */
package com.video.live.ui.feed.mine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.alaska.live.base.component.ResRefreshFragment;
import com.brivotec.network.domain.AlaskaFeed;
import com.video.mini.R;

import app.feed.FeedViewModel;
import video.feed.mine.listener.MyFeedItemClickListener;
import video.feed.mine.holder.MyFeedViewHolder;
import d.y.a.h.widget.ItemSpacingDecoration;
import app.ui.spacing.GridSpacingItemDecoration;
import app.widget.adapter.MultiTypeAdapter;
import app.parser.AppUtils;
import app.util2.ToastUtils;
import app.viewmodel.ToastObserver;

import java.util.List;

public class MyFeedListFragment extends ResRefreshFragment {

    public static final int DEFAULT_STATE = 0;
    public MultiTypeAdapter<AlaskaFeed, ?> feedAdapter = new MultiTypeAdapter<>();
    public FeedViewModel viewModel;
    public String userId = "";
    /**
     * The last page requested; it starts at 1 and goes back down when a next page comes back empty
     * or fails.
     */
    public int page = 1;

    @Override
    public void initWidgets(Bundle bundle) {
        // Binding first sets userId before the initial load at the end of this method reads it.
        new MyFeedListFragmentDataBinder().bindData(this);
        super.initWidgets(bundle);
        // With this fragment as the owner, the same FeedViewModel comes back while the fragment's
        // view model store lives.
        viewModel = new ViewModelProvider(MyFeedListFragment.this,
                new ViewModelProvider.NewInstanceFactory()
        ).get(FeedViewModel.class);

        viewModel.feedsLiveData.observe(MyFeedListFragment.this, new Observer<List<AlaskaFeed>>() {
            @Override
            public void onChanged(@Nullable List<AlaskaFeed> feedList) {
                finishRefresh();
                // An empty first page leaves the old items in place rather than clearing the list.
                if (AppUtils.isNotEmptyCollection(feedList)) {
                    feedAdapter.clear();
                    feedAdapter.addAll(feedList);
                }
            }
        });

        viewModel.moreFeedsLiveData.observe(this, new Observer<List<AlaskaFeed>>() {
            @Override
            public void onChanged(@Nullable List<AlaskaFeed> feedList) {
                finishRefresh();
                if (AppUtils.isNotEmptyCollection(feedList)) {
                    feedAdapter.addAll(feedList);
                } else {
                    // Undoes doLoadMore's increment. For example, if page 3 comes back empty, page
                    // returns to 2, so the next load-more asks for page 3 again.
                    page--;
                    ToastUtils.showLong(AppUtils.getAppContext(), R.string.no_more_contents);
                }
            }
        });
        // Both error streams show a toast; the load-more error stream also gets the page rollback
        // observer below.
        viewModel.feedsErrorLiveData.observe(this, new ToastObserver());
        viewModel.moreFeedsErrorLiveData.observe(this, new ToastObserver());
        viewModel.moreFeedsErrorLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object error) {
                // A failed next page ends the load and undoes doLoadMore's increment, so the next
                // load-more asks for it again. A page of 1 is kept: a new view gets the last error
                // again from the retained view model.
                finishRefresh();
                if (page > 1) {
                    page--;
                }
            }
        });

        if (!TextUtils.isEmpty(this.userId)){
            viewModel.reloadFeeds(page, userId, "feed");
        }
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }

    /**
     * While a load is running the request is dropped and only the indicator stops; otherwise the
     * page resets to 1 and page 1 is reloaded.
     */
    @Override
    public void doRefresh() {
        if (viewModel != null) {
            boolean loading = viewModel.loading;
            if (loading){
                finishRefresh();
            }else {
                page = 1;
                viewModel.reloadFeeds(1,userId, "feed");
            }
        }
    }

    /**
     * The page is incremented before the request goes out, and the observers above undo it when
     * the page comes back empty or fails.
     */
    @Override
    public void doLoadMore() {
        if (viewModel != null) {
            boolean loading = viewModel.loading;
            if (loading){
                finishRefresh();
            }else {
                ++page;
                viewModel.loadFeeds(page, userId, "feed");
            }
        }
    }

    @Override
    public void initAdapter() {
        feedAdapter.addType(0, MyFeedViewHolder.class);
        recyclerView.setAdapter(feedAdapter);
        RecyclerView listView = this.recyclerView;
        // RTL layouts get ItemSpacingDecoration and the rest get GridSpacingItemDecoration; both
        // use 2 spans, 2dp spacing and no edge spacing, matching the 2-column grid manager.
        boolean rtlMode = AppUtils.isRtlMode(AppUtils.getAppContext());
        int spanCount = 2;
        int spacing = AppUtils.dpToPx(2.0F);
        boolean includeEdge = false;
        RecyclerView.ItemDecoration rtlDecoration = new ItemSpacingDecoration(spanCount, spacing, includeEdge);
        RecyclerView.ItemDecoration gridDecoration = new GridSpacingItemDecoration(spanCount, spacing, includeEdge);
        listView.addItemDecoration(rtlMode ? rtlDecoration : gridDecoration);
        feedAdapter.setListener(new MyFeedItemClickListener(this));
    }

}
