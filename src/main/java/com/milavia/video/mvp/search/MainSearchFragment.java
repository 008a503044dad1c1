/*
 * Shows the discovery list and logs what the user sees. It loads pages through SearchPresenter and
 * fills a SearchAdapter with feed groups, banners and a tag entry that ListInserter places.
 * initViews registers the fragment on the EventBus, attaches the presenter and registers
 * visibilityFilter under the banner-log key; onDestroyView undoes each of these. Results arrive in
 * onLoadSuccess or onLoadError, which build the adapter on first use. The page field holds the
 * last requested page: loadMore increments it, and every full reload sets it back to 0.
 */
package com.milavia.video.mvp.search;

import android.content.Context;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.event.FeedClickRouter;
import com.milavia.video.event.FeedPage;
import com.milavia.video.event.ItemPair;
import com.milavia.video.event.TypedIndex;
import com.milavia.video.mvp.banner.adapter.DiscoveryBannerAdapter;
import com.milavia.video.mvp.banner.binder.SearchBannerBinder;
import com.milavia.video.mvp.banner.timer.DefaultScrollScheduler;
import com.milavia.video.mvp.main.presenter.WhatsAppShare;
import com.milavia.video.mvp.search.adapter.SearchAdapter;
import com.milavia.video.mvp.search.tags.TagFeedsListActivity;
import com.milavia.video.processor.ProcessorRegistry;
import com.milavia.video.processor.ResultProcessor;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.utils.CollectionUtils;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.ToastUtils;
import com.syvano.FeedGroup;
import com.syvano.StatusCategory;
import com.syvano.analytics.EventManager;
import com.syvano.analytics.EventTracker;
import com.syvano.fragment.BaseFragment;
import com.syvano.intent.ExtrasManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is also ListInserter's tag source, returning the tags kept from the last full load.
 */
public class MainSearchFragment extends BaseFragment implements SearchPresenter.SearchView, ListInserter.TagSource {
    private SearchPresenter searchPresenter = new SearchPresenter();
    private ImageView shareButton;
    private WhatsAppShare shareHelper = new WhatsAppShare(AlaskaApp.getInstance());
    /**
     * Index of the last page requested; a non-append load always asks for page 0.
     */
    private int page = 0;
    private SearchAdapter resultAdapter;
    private ListInserter listHelper = new ListInserter();
    private TextView queryText;
    private SwipeRefreshLayout refreshLayout;
    private EndlessRecyclerView recyclerView;
    private ViewStub emptyViewStub;

    /**
     * Replaced on each non-append success; the tag click listener indexes into this list by
     * adapter position.
     */
    private List<StatusCategory> tags = new ArrayList<>();

    /**
     * Set by loadMore and cleared in onLoadSuccess or onLoadError, so a load-more request made while one is
     * in flight is dropped.
     */
    private boolean loading = false;

    /**
     * Static, so every instance of this fragment and the static logBannerShow share one banner
     * store.
     */
    public static SearchBannerBinder bannerHolder = new SearchBannerBinder();


    private FeedGroup getItemAt(int position) {
        return resultAdapter.getItem(position);
    }

    /**
     * Sends one show event per visible group, skipping nulls and view type 1. A negative start
     * position is clamped to 0, and a single visible group is sent too.
     */
    private void logVisibleTopics(RecyclerView recyclerView, SearchAdapter resultAdapter) {
        // The cast relies on the LinearLayoutManager that setupAdapter installs.
        LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layout.findFirstVisibleItemPosition();
        first = Math.max(0, first);
        int last = layout.findLastVisibleItemPosition();
        // On an empty list first is clamped to 0 and last is -1, so no event is sent.
        if (last >= first) {
            for (int pos = first; pos <= last; pos += 1) {
                FeedGroup group = resultAdapter.getItem(pos);
                if (group == null) {
                    continue;
                }
                if (group.getViewType() == 1) {
                    continue;
                }
                Bundle bundle = new Bundle();
                bundle.putString("topic_id", group.id);
                EventTracker.track("discovery_topic_item_show", "discover", bundle);
            }
        }
    }

    /**
     * Logging depends on the processor registered under the key, which is visibilityFilter while
     * this fragment's views exist. The banners are stored in bannerHolder whether or not an event
     * is sent.
     */
    public static void logBannerShow(List<FeedGroup> banners) {
        Boolean shouldSend =
                ProcessorRegistry.getInstance().processOrDefault("shouldSendBannerLog:MainSearchFragment", null, false);
        if (shouldSend != null && shouldSend && !CollectionUtils.isEmpty(banners)) {
            EventTracker.track("discovery_banner_show", buildBannerBundle(banners));
        }
        bannerHolder.setBanners(banners);
    }

    private static Bundle buildBannerBundle(List<FeedGroup> banners) {
        Bundle bundle = new Bundle();
        String topicIds = joinTopicIds(banners);
        bundle.putString("topic_ids", topicIds);
        return bundle;
    }

    /**
     * Joins the ids with commas and drops the trailing comma, so ids a, b and c give "a,b,c". A
     * null or empty list gives an empty string.
     */
    private static String joinTopicIds(List<FeedGroup> banners) {
        if (banners == null || banners.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < banners.size(); i += 1) {
            builder.append(banners.get(i).id).append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    private void initScrollLogging() {
        // Topic impressions are logged only once scrolling stops, so groups passed over during a
        // fling are not counted.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    logVisibleTopics(recyclerView, resultAdapter);
                    EventManager.getInstance().scheduleDelayedUpload();
                }
            }
        });
    }

    /**
     * The loading flag drops a second load-more request while one is in flight; the page is
     * advanced before the request so it asks for the next page.
     */
    private void loadMore() {
        if (loading) {
            return;
        }
        loading = true;
        page += 1;
        searchPresenter.loadPage(true, page, 10);
    }

    /**
     * Swipe-to-refresh reloads from page 0 as a non-append load, which clears and rebuilds the
     * list on success.
     */
    private void refresh() {
        page = 0;
        searchPresenter.loadPage(false, page, 10);
    }

    /**
     * Reports the banner as visible only when the fragment is not hidden and the list's first item
     * position is 0. Before the list view exists the position counts as 0, so only the hidden
     * state matters then.
     */
    private ResultProcessor<Object, Boolean> visibilityFilter = new ResultProcessor<Object, Boolean>() {
        @Override
        public Boolean process(Object data) {
            return isVisible(data);
        }

        public Boolean isVisible(Object data) {
            int index = recyclerView != null ? recyclerView.getFirstItemPosition() : 0;
            return !isHidden() && index == 0;
        }
    };

    /**
     * Sends the same event as logBannerShow but reuses the stored banners and also requires the
     * fragment to be shown; unlike logBannerShow it stores nothing.
     */
    private void logBannerIfVisible() {
        Boolean should = ProcessorRegistry.getInstance().processOrDefault("shouldSendBannerLog:MainSearchFragment", null, false);
        List<FeedGroup> banners = bannerHolder.getBanners();
        if (should != null && should && !isHidden() && banners != null && !CollectionUtils.isEmpty(banners)) {
            EventTracker.track("discovery_banner_show", buildBannerBundle(banners));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_search;
    }

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroyView; without it the two onEventMainThread
        // handlers receive nothing.
        EventBus.getDefault().register(this);
        searchPresenter.attach(getContext(), this);
        // ListInserter reads tags back from this fragment through getTags.
        listHelper.setSource(this);
        recyclerView = (EndlessRecyclerView) findView(R.id.recycler_view);
        emptyViewStub = (ViewStub) findView(R.id.main_search_empty_view);
        queryText = (TextView) findView(R.id.main_search_query);
        shareButton = (ImageView) findView(R.id.main_search_share);
        refreshLayout = (SwipeRefreshLayout) findView(R.id.main_search_refresh);
        refreshLayout.setOnRefreshListener(this::refresh);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(this::loadMore);
        queryText.setOnClickListener((view) -> {
                    ExtrasManager.getInstance()
                            .newBuilder().build()
                            .start(getContext(), SearchActivity.class);
                }
        );
        shareButton.setOnClickListener((view) -> {
            Context ctx = AlaskaApp.getInstance();
            EventTracker.track("search_rec_click_share_whatsapp");
            if (DisplayUtils.isAppInstalled(ctx, "com.whatsapp")) {
                String download =
                        "https://play.google.com/store/apps/details?id=com.video.mini&referrer=utm_source%3dShareInvite%26utm_medium%3dminivideo%26utm_term%3dminivideo%26utm_content%3dminivideo%26utm_campaign%3dinvite_status";
                shareHelper.shareTextById(R.string.share_whatsapp_desc, download);
                return;
            }

            ToastUtils.show(ctx, ctx.getResources().getString(R.string.no_whatsapp_installed));
        });
        // The first load resets page to 0 inline and is a full, non-append load.
        searchPresenter.loadPage(false, page = 0, 10);
        initScrollLogging();
        // The key is removed again in onDestroyView, so banner logging is off while this fragment
        // has no views.
        ProcessorRegistry.getInstance()
                .register("shouldSendBannerLog:MainSearchFragment", visibilityFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter field survives view recreation, so its pagers are released here.
        if (resultAdapter != null) {
            resultAdapter.releasePagers();
        }
        searchPresenter.detach();
        ProcessorRegistry.getInstance().remove("shouldSendBannerLog:MainSearchFragment");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the adapter once. Later calls only reattach it to a recreated list view, so its items
     * and listeners carry over across reloads.
     */
    private void setupAdapter() {
        if (resultAdapter != null) {
            // getAdapter() returns the list's wrapper, never resultAdapter; only a recreated list
            // has none.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(resultAdapter);
                recyclerView.setEmptyView(emptyViewStub);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            return;
        }
        // First creation only; the earlier branch just reattaches this same instance to a
        // recreated list.
        resultAdapter = new SearchAdapter();

        bannerHolder.attachAdapter(resultAdapter);
        // The adapter position indexes into tags directly, so tag positions must line up with the
        // tags list from the last full load.
        resultAdapter.setTagClickListener((v, position, data) -> {
            TagFeedsListActivity.start(v.getContext(), tags.get(position));
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_discovery", true);
            bundle.putString("tag_id", tags.get(position).id);
            EventTracker.track("search_rec_click_tag", "search", bundle);
            return false;
        });
        recyclerView.setAdapter(resultAdapter);
        recyclerView.setEmptyView(emptyViewStub);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Restores the hint text, scrolls the existing list to the top and reloads page 0 as a full
     * load.
     */
    public void onQueryUpdated(ItemPair pair) {
        if (pair != null && pair.first != null) {
            joinTopicIds(pair.first.groups);
        }

        String hint = AlaskaApp.getInstance().getString(R.string.search_for_users_tags_videos);
        queryText.setText(hint);
        if (resultAdapter != null) {
            resultAdapter.resetAndScrollToTop(recyclerView);
        }
        if (searchPresenter != null) {
            searchPresenter.loadPage(false, page = 0, 10);
        }
    }

    @Override
    public void onLoadError(boolean append, ApiError error) {
        // The adapter is built even when the very first load fails, so the list and its empty view
        // get attached.
        setupAdapter();
        loading = false;
        if (append) {
            // loadMoreComplete is called only for append loads, which are the only loads started
            // by the load-more listener.
            recyclerView.loadMoreComplete();
        }
        refreshLayout.setRefreshing(false);
        resultAdapter.notifyDataSetChanged();
        findView(R.id.refresh_loading).setVisibility(View.GONE);
    }

    @Override
    public void onLoadSuccess(final boolean append, List<FeedGroup> banners, List<StatusCategory> tags) {
        findView(R.id.refresh_loading).setVisibility(View.GONE);
        loading = false;
        if (!append) {
            // Append loads deliver null tags from the presenter, so the tags from the previous
            // full load are kept.
            this.tags = tags;
        }
        setupAdapter();
        if (append) {
            recyclerView.loadMoreComplete();
        } else {
            // Resets the banner carousel position and stops its auto-scroll before the list is
            // cleared and rebuilt.
            DiscoveryBannerAdapter.position = 0;
            DefaultScrollScheduler.getInstance().stop();
            refreshLayout.setRefreshing(false);
            resultAdapter.clear();
        }
        // Captured before new items are added, so it marks where the old content ended.
        int oldSize = resultAdapter.getItemCount();
        resultAdapter.addItems(banners);
        bannerHolder.bind(append, resultAdapter);
        listHelper.insertItem(resultAdapter.getItems());

        if (append) {
            // refresh only the item that was last before appending
            final int oldLast = Math.max(0, oldSize - 1);
            resultAdapter.notifyItemRangeChanged(oldLast, 1);
        } else {
            resultAdapter.notifyDataSetChanged();
        }
        if (!append) {
            // Banner impressions are logged only after a full load, when the banner is back at the
            // top of the list.
            logBannerIfVisible();
        }
    }

    /**
     * Does nothing before the first result has created the adapter, or while the list has items.
     */
    public void refreshIfEmpty() {
        if (resultAdapter == null || resultAdapter.getItemCount() > 0) {
            return;
        }
        searchPresenter.loadPage(false, page = 0, 10);
    }

    @Override
    public List<StatusCategory> getTags() {
        return tags;
    }

    /**
     * EventBus calls this on the main thread because of the onEventMainThread name. It opens the
     * group at the clicked position.
     */
    public void onEventMainThread(FeedClickRouter clickRouter) {
        if (clickRouter == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        FeedGroup group = getItemAt(clickRouter.getPosition());
        // This fragment's hashCode tags the page; TypedIndex events are later matched against the
        // same value.
        FeedPage page = new FeedPage(hashCode(), group.getFeeds(), group.id, clickRouter.getTabIndex());
        clickRouter.route(getActivity(), group, page);
    }

    public void onEventMainThread(TypedIndex index) {
        // Ignores index updates that carry another kind value, so only pages opened from this
        // fragment are handled.
        if (!index.matchesKind(hashCode())) {
            return;
        }
        if (index.index < 0) {
            return;
        }
        int pos = resultAdapter.findPosition(index.label);
        // recyclerView.getAdapter() is the list's wrapper, so this checks the wrapped count rather
        // than resultAdapter alone.
        if (pos < 0 || recyclerView.getAdapter().getItemCount() <= 0) {
            return;
        }

        // The holder is null when the row is off screen, and then the instanceof test skips the
        // update.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(pos);
        if (holder instanceof SearchAdapter.HintViewHolder) {
            int idx = index.index;
            FeedGroup group = resultAdapter.getItem(pos);
            // a header entry takes the first slot, so shift by one
            if (!TextUtils.isEmpty(group.header)) {
                // For example, index 2 on a group with a header becomes 3.
                idx += 1;
            }
            ((SearchAdapter.HintViewHolder) holder).updateProfile(idx);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logBannerIfVisible();
    }
}
