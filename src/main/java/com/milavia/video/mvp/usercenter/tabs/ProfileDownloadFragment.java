/*
 * Lists downloaded videos from local records in a three-column grid and opens them in the video
 * detail screen. LocalVideoPresenter loads the records and hands them back through showData. The
 * refresh hook, registered under a fixed key in ProcessorRegistry, and reload both run the same
 * load with an empty offset. Swipe refresh and load-more are switched off, so the list changes
 * only through those loads. Event bus, registry and presenter registration happen in
 * beforeInitViews and are undone in onDestroy.
 */
package com.milavia.video.mvp.usercenter.tabs;

import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.milavia.video.event.FeedItem;
import com.milavia.video.event.FeedPage;
import com.milavia.video.mvp.detail.VideoDetailActivity;
import com.milavia.video.mvp.usercenter.adapter.DownloadListAdapter;
import com.milavia.video.processor.ProcessorRegistry;
import com.milavia.video.processor.ResultProcessor;
import com.simple.database.callback.DbCallback;
import com.syvano.CateTag;
import com.syvano.CategoryKey;
import com.syvano.Feed;
import com.syvano.FeedCategory;
import com.syvano.TGUser;
import com.syvano.choose.GridSpacingDecoration;
import com.syvano.list.RefreshFragment;
import com.syvano.list.RefreshView;
import com.syvano.list.listener.OnItemClickListener;
import com.syvano.list2.BaseListAdapter;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;
import com.syvano.prefs.UserProfilePref;
import com.brivotec.utils.DisplayUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class ProfileDownloadFragment extends RefreshFragment implements RefreshView<CategoryKey> {

    private LocalVideoPresenter presenter;

    /**
     * Registered under a fixed key so that other code can request a reload; it always loads from
     * an empty offset.
     */
    private ResultProcessor<Object, Void> refreshCallback = new ResultProcessor<Object, Void>() {
        @Override
        public Void process(Object arg) {
            presenter.loadRecords("");
            return null;
        }
    };

    public ProfileDownloadFragment() {
        presenter = new LocalVideoPresenter();
    }

    /**
     * Builds one feed for every downloaded item, not just the clicked one, and idx selects the
     * starting feed. Each feed takes width and height from its own key's begin and end.
     */
    private void openDownloadList(CategoryKey categoryKey, int idx) {
        List<Feed> feeds = new ArrayList<>();
        // The unchecked cast assumes the adapter holds CategoryKey items, as created by
        // createDownloadAdapter.
        for (CategoryKey key : (List<CategoryKey>) ((DownloadListAdapter) adapter).getItems()) {
            Feed feed = Feed.empty();
            feed.type = "video";
            feed.fileUrl = key.label;
            feed.avatar = "http://media.example/m/";
            // The feed id is the URL-encoded file path, so downloads with different labels get
            // different ids.
            feed.feedId = URLEncoder.encode(feed.fileUrl);
            feed.category = new FeedCategory();
            feed.category.tags.add(new CateTag("-1", "-1"));
            feed.width = key.begin;
            feed.height = key.end;
            feed.wallpaperEnabled = true;
            // Every feed is attributed to the current profile's uid.
            feed.author = new TGUser("", UserProfilePref.getInstance().getCurrentProfile().uid, "");
            feeds.add(feed);
        }
        // The page carries this fragment's hashCode and the clicked position as its starting
        // index.
        FeedPage page = new FeedPage(hashCode(), feeds, "my_download_video_tab", idx);
        VideoDetailActivity.startWithLoadMoreSwitch(getActivity(), "my_download_video_tab",
            true, page);
    }


    @Override
    protected void beforeInitViews() {
        super.beforeInitViews();
        EventBus.getDefault().register(this);
        ProcessorRegistry.getInstance().register("refreshDbData::ProfileDownloadFragment", refreshCallback);
        presenter.attachView(getActivity(), this);
    }

    @Override
    protected void initRecyclerView(View view) {
        super.initRecyclerView(view);
        // All records arrive in one load, so paging is turned off.
        recyclerView.setLoadMoreEnabled(false);
    }

    /**
     * A null listener is ignored, leaving any earlier callback in place.
     */
    public void setOnItemClickListener(DbCallback<Integer> listener) {
        if (listener != null) {
            presenter.setCallback(listener);
        }
    }

    @Override
    public void showData(List list, boolean refresh, boolean hasMore) {
        super.showData(list, refresh, hasMore);
        Log.d("ProfileDownloadFragment", "onRefreshData: " +list.size());
        // refresh false empties the adapter before adding, replacing the list; refresh true
        // appends to what is shown.
        if (!refresh) {
            ((DownloadListAdapter) adapter).clear();
        }
        ((DownloadListAdapter) adapter).addItems(list);

    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Only logged; no indicator is shown because swipe refresh is disabled.
        Log.d("ProfileDownloadFragment", "onRefreshNoData");
    }

    @Override
    protected void afterInitViews() {
        // Starts the first load, then routes each click with its position as the starting index.
        refreshDownloads();
        ((DownloadListAdapter) adapter).setOnItemClickListener(new OnItemClickListener<CategoryKey>() {
            @Override
            public void onItemClick(CategoryKey categoryKey, int position) {
                openDownloadList(categoryKey, position);
            }
        });
    }

    @Override
    protected void initSwipeRefresh(View view) {
        super.initSwipeRefresh(view);
        swipeRefreshLayout.setEnabled(false);
    }

    protected DownloadListAdapter createDownloadAdapter() {
        return new DownloadListAdapter();
    }

    public void refreshDownloads(){
        presenter.loadRecords("");
    }

    public void reload() {
        // The empty tips are reset before loading again.
        initEmptyTips();
        refreshDownloads();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        FixedGridLayoutManager layoutManager = new FixedGridLayoutManager(getActivity(), 3);
        // Adds 1 dp spacing between the three columns.
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, DisplayUtils.dp2px(getActivity(), 1.0F), false));
        return layoutManager;
    }

    @Override
    protected BaseListAdapter createAdapter() {
        return createDownloadAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Removing the key stops refreshCallback being reached after this fragment is destroyed.
        ProcessorRegistry.getInstance().remove("refreshDbData::ProfileDownloadFragment");
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(FeedItem event) {
    }
}
