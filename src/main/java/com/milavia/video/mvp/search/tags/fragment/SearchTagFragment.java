/*
 * Search tab for tags that shows a flow of recommended tags when idle and a paged list of matching
 * tags after a query. The fragment creates its TagFeedsPresenter once in the constructor, attaches
 * it in initViews and detaches it in onDestroyView, and the presenter answers through the
 * TagFeedsView methods. Each callback switches the visibility of the recommendation wrapper, the
 * no-result message and the recycler. Tapping a tag in either area opens TagFeedsListActivity and
 * logs an event.
 */
package com.milavia.video.mvp.search.tags.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.milavia.video.R;
import com.milavia.video.mvp.search.SearchBaseFragment;
import com.milavia.video.mvp.search.tags.TagFeedsListActivity;
import com.milavia.video.mvp.search.tags.adapter.TagAdapter;
import com.milavia.video.mvp.search.tags.presenter.TagFeedsPresenter;
import com.brivotec.utils.listener.ItemClickListener;
import com.syvano.StatusCategory;
import com.syvano.analytics.EventTracker;
import com.syvano.list.footerview.BelvaLinFooter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import com.aspsine.irecyclerview.OnLoadMoreListener;

public class SearchTagFragment extends SearchBaseFragment implements TagFeedsPresenter.TagFeedsView {
    private TagFeedsPresenter presenter;
    private TagAdapter adapter;
    private TagFlowLayout tagLayout;
    private EndlessRecyclerView recyclerView;
    private View recommendWrapper;
    private View noResultWrapper;

    /**
     * Background palette for recommended tags, picked by position modulo its length.
     */
    private static int[] colors = new int[]{
            Color.parseColor("#edd5c9"),
            Color.parseColor("#e7cccd"),
            Color.parseColor("#cbdfe6"),
            Color.parseColor("#d0d3eb"),
            Color.parseColor("#e9e0ca"),
            Color.parseColor("#cbe5cd")
    };


    public SearchTagFragment() {
        this.presenter = new TagFeedsPresenter();
    }

    /**
     * Only the empty state set is added, so the tag keeps one background in every state.
     */
    private StateListDrawable createStateBackground(int position) {
        StateListDrawable stateDrawable = new StateListDrawable();
        stateDrawable.addState(new int[]{}, createBackground(position));
        return stateDrawable;
    }

    private GradientDrawable createBackground(int colorId) {
        // Positions wrap around the six colors: position 7 gives 7 % 6 = 1, the second color.
        return createRoundedDrawable(colors[(colorId % colors.length)]);

    }

    private GradientDrawable createRoundedDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(getResources().getDimension(R.dimen.dimen_7dp));
        drawable.setColor(color);
        return drawable;
    }

    public static SearchTagFragment newInstance() {
        return new SearchTagFragment();
    }

    private void setupRecyclerView() {
        this.adapter = new TagAdapter();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.recyclerView.setAdapter(this.adapter);
        // Tapping a result row logs its tag id and opens that tag's feed list.
        this.adapter.setItemClickListener(new ItemClickListener<StatusCategory>() {
            @Override
            public void onItemClick(StatusCategory item, int index) {
                Bundle args = new Bundle();
                args.putString("tag_id", item.id);
                EventTracker.track("search_result_click_tag", "search", args);
                TagFeedsListActivity.start(getContext(), item);
            }
        });
        // Scrolling to the end triggers loadMore, which asks the presenter for the next page; the
        // presenter drops the call while a request is running.
        this.recyclerView.setLoadMoreEnabled(true);
        this.recyclerView.setLoadMoreFooterView(new BelvaLinFooter(this.getActivity()));
        this.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                SearchTagFragment.this.loadMore();
            }
        });
    }

    private void loadMore() {
        if (this.presenter != null) {
            this.presenter.loadMore();
        }

    }

    private Bundle buildNoResultArgs() {
        Bundle args = new Bundle();
        // Records whether the no-result message was showing at the moment a recommended tag was
        // tapped.
        args.putBoolean("no_result", this.noResultWrapper.getVisibility() == View.VISIBLE);
        return args;
    }

    /**
     * Checked and enabled states both map to the same color.
     */
    private ColorStateList createTextColors() {
        int[] colors = new int[]{
                getResources().getColor(R.color.color_333333),
                getResources().getColor(R.color.color_333333)
        };

        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{android.R.attr.state_enabled};

        return new ColorStateList(states, colors);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_tag;
    }

    @Override
    public void search(final String query) {
        super.search(query);
        // Offline, both the results and the recommendations are hidden and no request is made.
        if (!this.hasNetwork()) {
            recyclerView.setVisibility(View.GONE);
            recommendWrapper.setVisibility(View.GONE);
        } else {
            if (this.presenter != null) {
                this.presenter.search(query);
            }
        }

    }

    @Override
    public void showTags(final List<StatusCategory> items) {
        this.hideContent();
        recyclerView.setVisibility(View.GONE);
        recommendWrapper.setVisibility(View.VISIBLE);
        // Each item view is inflated anew per tag, with the title, fixed 15sp text, padding from
        // dimension resources and a background chosen by position.
        tagLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<StatusCategory>(items) {
            @Override
            public View getView(FlowLayout parent, int position, StatusCategory item) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_cate_item_layout, null);
                TextView markText = (TextView) view.findViewById(R.id.cate_make_tv);
                TextView label = (TextView) view.findViewById(R.id.cate_text);
                label.setText(item.title);
                label.setTextColor(createTextColors());
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                float verticalPadding = getResources().getDimension(R.dimen.dimen_8dp);
                int horizontalPadding = (int) getResources().getDimension(R.dimen.dimen_15dp);
                label.setPadding(horizontalPadding, (int) verticalPadding, horizontalPadding, (int) verticalPadding);
                label.setGravity(Gravity.START);
                label.setBackground(createStateBackground(position));

                // A style type that is empty or the literal text "null" hides the mark frame; any
                // other value is shown in it.
                if (TextUtils.isEmpty(item.styleType) || item.styleType.equals("null")) {
                    view.findViewById(R.id.cate_mark_view_fl).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.cate_mark_view_fl).setVisibility(View.VISIBLE);
                    markText.setText(item.styleType);
                }
                return view;
            }
        });
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The feed screen is started before the event is logged, and the no-result flag is
                // read at tap time.
                TagFeedsListActivity.start(view.getContext(), items.get(position));
                Bundle args = buildNoResultArgs();
                args.putString("tag_id", items.get(position).id);
                EventTracker.track("search_rec_click_tag", "search", args);
                return false;
            }
        });
    }

    @Override
    public void showSearchResults(List<StatusCategory> results) {
        // The presenter calls this for any non-null list and then also calls
        // showEmptySearchResults when the list is empty, so an empty list passes through both
        // methods.
        if (results != null && results.size() > 0) {
            this.hideContent();
            recommendWrapper.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            // A new query replaces the rows rather than adding to them; pages are added through
            // appendSearchResults.
            this.adapter.clear();
            this.adapter.addItems(results);
        } else {
            recommendWrapper.setVisibility(View.VISIBLE);
            noResultWrapper.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the recycler's space in the layout, unlike GONE, which is used
            // elsewhere.
            recyclerView.setVisibility(View.INVISIBLE);
            adapter.clear();
        }

    }


    @Override
    public void hideLoading() {
        // Runs after every result, a failed page too, so the footer stops and paging can go on.
        if (recyclerView != null) {
            recyclerView.loadMoreComplete();
        }
    }

    @Override
    public void appendSearchResults(List<StatusCategory> results) {
        adapter.addItems(results);
        // The presenter calls hideLoading right after this, which finishes the footer again.
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void initViews() {
        this.contentView = findView(R.id.empty_tips_text);
        this.tagLayout = (TagFlowLayout) findView(R.id.flow_layout);
        this.recommendWrapper = findView(R.id.rec_wrapper);
        this.noResultWrapper = findView(R.id.no_result_wrapper);
        this.recyclerView = (EndlessRecyclerView) findView(R.id.recycler_view);
        // The recycler and adapter are set up before the presenter is attached and loadTags runs,
        // since the callbacks use both; the presenter's callbacks reach this view only while
        // isReady() holds.
        setupRecyclerView();
        this.presenter.attachView(this.getContext().getApplicationContext(), this);
        this.loadTags();
    }

    @Override
    public void clearQuery() {
        super.clearQuery();
        // Clearing the query returns to the recommended tags and empties the result list.
        recommendWrapper.setVisibility(View.VISIBLE);
        noResultWrapper.setVisibility(View.GONE);
        recyclerView.setVisibility(View.INVISIBLE);
        adapter.clear();
    }

    @Override
    public void showError() {
    }

    public void loadTags() {
        this.presenter.loadTags();
    }


    @Override
    public void showEmptyTags() {
        // With no recommended tags, both areas are hidden and the content view, here the empty
        // tips text, is shown.
        recyclerView.setVisibility(View.GONE);
        recommendWrapper.setVisibility(View.GONE);
        this.showContent();
    }


    @Override
    public void showEmptySearchResults() {
        // Offline, the empty tips text replaces the recommendations; online, the recommendations
        // stay visible in place of results.
        recyclerView.setVisibility(View.INVISIBLE);
        if (!this.hasNetwork()) {
            recommendWrapper.setVisibility(View.GONE);
            this.showContent();
        } else {
            recommendWrapper.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is created in the constructor, so it outlives the view; initViews attaches
        // it again when the view is rebuilt.
        this.presenter.detachView();
    }

}
