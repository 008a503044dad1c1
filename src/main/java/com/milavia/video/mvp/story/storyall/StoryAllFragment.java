/*
 * Shows the story feed as a two-column staggered grid and opens the player when a cell is tapped.
 * StoryAllPresenter loads the pages and calls back into this view through showData and
 * setRefreshing. Once the views are set up, afterInitViews starts a first refresh, and scrolling
 * to the end calls the presenter's loadNextPage. On a tap, the current items, the tapped position
 * and the presenter's page and loading flag go to StoryPlayActivity, so the player can keep paging
 * from the same point.
 */
package com.milavia.video.mvp.story.storyall;

import android.app.Fragment;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.mvp.main.decoration.StaggeredEdgeDecoration;
import com.milavia.video.mvp.story.storyplay.StoryPlayActivity;
import com.syvano.utils.CollectionUtils;
import com.syvano.FeedBatch;
import com.syvano.FeedEntry;
import com.syvano.analytics.EventTracker;
import com.syvano.list.RefreshFragment;
import com.syvano.list2.BaseListAdapter;
import com.syvano.list.layoutmanager.FixedStaggeredGridLayoutManager;
import com.syvano.list.listener.OnItemClickListener;
import com.brivotec.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class StoryAllFragment extends RefreshFragment implements StoryAllView {

    /**
     * Created in beforeInitViews and detached in onDestroyView; its page number and loading flag
     * are handed to the player on each item click.
     */
    StoryAllPresenter presenter;

    public static Fragment newInstance() {
        return new StoryAllFragment();
    }

    private void initTitleBar() {
        findView(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        TextView titleView = (TextView) findView(R.id.title_view);
        titleView.setText(R.string.popular_stories_of_24_hours);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
    }

    private void initPresenter() {
        presenter = new StoryAllPresenter();
        presenter.attach(getActivity(), this);
    }

    @Override
    protected void beforeInitViews() {
        initTitleBar();
        // The presenter must exist before onRefresh or onLoadMore run, because both call it with
        // no null check.
        initPresenter();
        findView(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void showData(List data, boolean isAppend, boolean isLoadEnd) {
        super.showData(data, isAppend, isLoadEnd);
        // A paging result is appended and the load-more footer is ended; a refresh result replaces
        // the list. For example, a refresh with 15 entries clears the old items and then adds
        // those 15, while a loadNextPage result of 15 goes after the items already shown.
        if (isAppend || CollectionUtils.isEmpty(data)) {
            ((StoryAllAdapter) adapter).addItems(data);
            recyclerView.loadMoreComplete();
        } else {
            ((StoryAllAdapter) adapter).getItems().clear();
            ((StoryAllAdapter) adapter).addItems(data);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The presenter also calls this with true for load-more; only the stop reaches the top
        // spinner, which onRefresh starts.
        if (!refreshing) {
            swipeRefreshLayout.setRefreshing(false);
        }
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void afterInitViews() {
        super.afterInitViews();
        onRefresh();
    }

    @Override
    protected void initSwipeRefresh(View rootView) {
        super.initSwipeRefresh(rootView);
        // The pull gesture is turned off, so the top spinner moves only when onRefresh starts it
        // and setRefreshing(false) stops it.
        swipeRefreshLayout.setEnabled(false);
    }

    protected StoryAllAdapter createStoryAdapter() {
        StoryAllAdapter adapter = new StoryAllAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener<FeedEntry>() {
            @Override
            public void onItemClick(FeedEntry item, int position) {
                // Copies the items into a new list, so the batch given to the player is a separate
                // list from the adapter's, which a later refresh clears.
                List<FeedEntry> listItem = new ArrayList<>();
                listItem.addAll(((StoryAllAdapter) StoryAllFragment.this.adapter).getItems());
                FeedBatch feedBatch = new FeedBatch(listItem);
                feedBatch.index = position;
                feedBatch.message = "story_all";
                // The page and loading flag tell the player how far the list has paged, so its own
                // presenter can continue from the next page.
                StoryPlayActivity.startWithList(getActivity(),
                        feedBatch, presenter.getPage(), presenter.isLoading());
                Bundle args = new Bundle();
                args.putString("uid", item.user.uid);
                args.putBoolean("is_mine", item.liked);
                args.putString("last_page", "story_all");
                EventTracker.track("story_item_click", "story_all", args);
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two staggered columns. The decoration gets 8 dp, the same amount StoryAllViewHolder
        // subtracts from half the screen width for each cell.
        this.layoutManager = new FixedStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new StaggeredEdgeDecoration(DisplayUtils.dp2px(getActivity(), 8.0F)));
        return layoutManager;
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return createStoryAdapter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is destroyed; refresh and loadNextPage check isAttached() before
        // touching the view, so responses that arrive later are ignored.
        presenter.detach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_fragment_loading;
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // The presenter stops this spinner through setRefreshing(false) when a refresh brings back
        // no entries.
        swipeRefreshLayout.setRefreshing(true);
        presenter.refresh();
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Results come back through showData with isAppend true.
        presenter.loadNextPage();
    }
}
