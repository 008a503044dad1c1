/*
 * Shows one status category as a pull-to-refresh list that loads more at its end;
 * StatusTagPresenter fetches or scans the feeds and calls back through the StatusTagView methods
 * here, such as showData, finishRefresh and addFeed. When the category's isDefault() is true (the
 * WhatsApp tag), a WhatsAppAdapter is used, pull and load-more are turned off, and the presenter
 * scans instead of fetching. initViews sets up the whole screen: it registers on EventBus, binds
 * views, builds the list, then creates the presenter, which starts loading at once; onDestroyView
 * undoes these steps. EventBus events from other screens start refreshes, update or remove rows,
 * jump to positions and show the permission prompt. The fields tagId and sourceTag go with every
 * request; a FeedGroup event can override them before a load-more, and each user refresh or
 * load-more resets both to "status".
 */
package com.milavia.video.mvp.main.videolist.status.subtag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.config.AppConfig;
import com.milavia.video.event.EmptyModel;
import com.milavia.video.event.FeedGroup;
import com.milavia.video.mvp.main.adapter.holder.FeedHolder;
import com.milavia.video.event.FeedItem;
import com.milavia.video.event.FeedPage;
import com.milavia.video.event.IndexHolder;
import com.milavia.video.event.TypedIndex;
import com.milavia.video.mvp.detail.VideoDetailActivity;
import com.milavia.video.mvp.main.MainActivity;
import com.milavia.video.mvp.main.presenter.RefreshTimer;
import com.milavia.video.mvp.main.setting.ImpressionReporter;
import com.milavia.video.mvp.main.videolist.follow.event.FollowBean;
import com.milavia.video.mvp.main.videolist.listener.ExposureScrollListener;
import com.milavia.video.mvp.main.videolist.status.adapter.FeedAdapter;
import com.milavia.video.mvp.main.videolist.status.adapter.WhatsAppAdapter;
import com.milavia.video.mvp.main.videolist.status.holder.AbstractStatusViewHolder;
import com.milavia.video.mvp.main.videolist.status.view.download.PostHolder;
import com.syvano.utils.CollectionUtils;
import com.syvano.utils.ToastUtils;
import com.belvalin.library.video.controller.Mp4PlayerController;
import com.syvano.Feed;
import com.syvano.GalleryItem;
import com.syvano.PublishActivity;
import com.syvano.StatusCategory;
import com.syvano.analytics.EventManager;
import com.syvano.analytics.EventTracker;
import com.syvano.gallery.model.UserPosition;
import com.syvano.fragment.BaseFragment;
import com.syvano.list2.BaseListAdapter;
import com.syvano.list.footerview.BelvaLinFooter;
import com.syvano.list.listener.OnItemClickListener;
import com.syvano.list.state.RefreshFlag;
import com.syvano.utils.VideoMetadata;

import de.greenrobot.event.EventBus;

import java.util.List;
import com.aspsine.irecyclerview.OnEmptyViewInflateListener;
import com.aspsine.irecyclerview.OnLoadMoreListener;

public class StatusTagFragment extends BaseFragment implements StatusTagView {

    private EndlessRecyclerView recyclerView;
    private ViewStub emptyStub;
    private LinearLayoutManager layoutManager;

    private SwipeRefreshLayout refreshLayout;
    private View toastLayout;
    private TextView toastText;
    /**
     * Text resource for the empty view, chosen in newInstance; it stays 0 if the fragment is built
     * any other way.
     */
    private int emptyTipResId = 0;
    private FeedAdapter adapter;
    private StatusCategory feedTag;
    private StatusTagPresenter presenter;
    /**
     * Passed to presenter.loadDefaultFeeds when the presenter is created.
     */
    private boolean autoRefresh = false;
    /**
     * Feed put at the top of the first non-refresh page that arrives without a replay feed; it is
     * kept while pages report hasReplayFeed.
     */
    private Feed pendingFeed = null;
    /**
     * Feed from the last FeedHolder event; it is opened in the publish screen when request 257
     * returns successfully.
     */
    private Feed lastFeed = null;
    /**
     * Set by UserPosition 4 so that the next showData empties the list before adding the new page.
     */
    private boolean needRefreshOnReturn = false;
    /**
     * Set on each initViews and cleared once the tip is shown, so the tip shows at most once per
     * created view.
     */
    private boolean toastPending = false;
    /**
     * Never reset in this class, so the watched-all toast shows at most once per fragment
     * instance.
     */
    private boolean hasShownEndToast = false;
    /**
     * Decides per category id whether selecting the tab should refresh.
     */
    private RefreshTimer feedCache;

    /**
     * Sum of vertical scroll deltas since the last scrollToTop, sent to MainActivity on every
     * scroll.
     */
    private int scrollDistance = 0;
    /**
     * Both tags are reset to "status" by each user refresh or load-more, and may be overridden by
     * a FeedGroup event.
     */
    private String tagId = "status";
    private String sourceTag = "status";
    /**
     * Main-thread handler for the delayed scroll nudge, the tip hide and the visibility checks;
     * onDestroyView removes everything still queued on it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The fields are set directly on the new instance. The empty text depends on the category: a
     * default category gets no_whats_app_data, while any other category, or a null one, gets
     * no_data_can_be_displayed.
     */
    public static StatusTagFragment newInstance(StatusCategory feedTag, boolean autoRefresh, Feed intentFeedRef) {
        StatusTagFragment fragment = new StatusTagFragment();
        fragment.feedTag = feedTag;
        fragment.autoRefresh = autoRefresh;
        fragment.pendingFeed = intentFeedRef;
        fragment.emptyTipResId = (feedTag != null && feedTag.isDefault()) ?
                R.string.no_whats_app_data : R.string.no_data_can_be_displayed;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.status_list_layout;
    }

    @Override
    protected void initViews() {
        // The order matters: bindViews must run before initList, which uses recyclerView and
        // refreshLayout, and the adapter must exist before initPresenter starts the first load,
        // whose result arrives in showData.
        feedCache = new RefreshTimer(getContext());
        toastPending = true;
        EventBus.getDefault().register(this);
        bindViews();
        initList();
        initPresenter();
        addScrollListener();
    }

    /**
     * Passes the total offset h and the latest delta to MainActivity with this list's tagId; it
     * does nothing under any other host activity.
     */
    private void reportScroll(int h, int dyY) {
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.dispatchNavigation(h, tagId, dyY);
        }
    }

    /**
     * Bundles the whole item list, the category id and the clicked position, keyed by this
     * fragment's hashCode. If that row is on screen as a PostHolder, the bundle also takes the
     * player's image reference. The position must be valid, because getItem(position) supplies the
     * title, and feedTag must be non-null.
     */
    protected FeedPage buildPlayParams(int position) {
        FeedPage playParams = new FeedPage(hashCode(), adapter.getItems(), feedTag.id, position);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null && viewHolder instanceof PostHolder) {
            PostHolder holder = (PostHolder) viewHolder;
            playParams.hasPlayer = true;
            playParams.setImageRef(holder.player.getImageRef());
        }
        playParams.pageTitle = adapter.getItem(position).feedId;
        return playParams;
    }

    public void onTabReselected() {
        scrollToTop(true);
    }

    /**
     * The timer is marked even when refreshIfNeeded returns early, for example while a refresh is
     * already spinning, so the next selection waits for the timer again.
     */
    public void refreshOnTabSelected() {
        if (feedCache != null && feedCache.isRefreshDue(feedTag.id)) {
            refreshIfNeeded();
            feedCache.markRefreshed(feedTag.id);
        }
    }

    @Override
    public void addFeed(Feed feed) {
        // A feed is added only when its display tag matches the category id, ignoring case, and
        // contains() finds no equal item already in the list.
        if (feed == null || TextUtils.isEmpty(feed.getDisplayTag()) || feedTag == null)
            return;
        if (feed.getDisplayTag().equalsIgnoreCase(feedTag.id)) {
            if (!adapter.getItems().contains(feed)) {
                adapter.addItem(feed);
            }
        }
    }

    @Override
    public void showData(List<Feed> feeds, boolean isRefresh, boolean hasReplayFeed) {
        refreshLayout.setRefreshing(false);
        recyclerView.setRefreshing(false);
        recyclerView.loadMoreComplete();
        if (needRefreshOnReturn) {
            adapter.clear();
            needRefreshOnReturn = false;
        }
        if (CollectionUtils.isNotEmpty(feeds)) {
            recyclerView.setVisibility(View.VISIBLE);
            if (isRefresh) {
                // On a refresh, the page is broadcast as a FeedGroup that is marked with this
                // fragment's hashCode.
                FeedGroup grp = FeedGroup.create(4, feedTag.id, feeds);
                grp.setSelectedIndex(hashCode());
                EventBus.getDefault().post(grp);
            }
            // Drops the feeds already shown. For example, a list of [A, B] and a page of [B, C]
            // leave only [C] to add.
            List<Feed> newFeeds = CollectionUtils.excludeExisting(feeds, adapter.getItems());
            // With pendingFeed P, a non-refresh page [C] becomes [P, C]. Refresh pages and replay
            // pages never get P.
            if (pendingFeed != null && !isRefresh && !hasReplayFeed) {
                newFeeds.add(0, pendingFeed);
            }
            updateFeeds(newFeeds, isRefresh);
            if (!hasReplayFeed) {
                pendingFeed = null;
            }
        } else {
            // An empty page leaves the items as they are and only redraws.
            adapter.notifyDataSetChanged();
        }
        updateEmptyView();
        // Exposure is reported 100 ms later, after the new rows have had a chance to lay out.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                trackExposure();
            }
        }, 100);
    }

    /**
     * Only shows the watched-all toast, and only the first time it is asked to.
     */
    public void setRefreshing(boolean allVideosWatched) {
        if (allVideosWatched && !hasShownEndToast) {
            ToastUtils.show(AlaskaApp.getInstance(), R.string.watched_all_the_videos);
            hasShownEndToast = true;
        }
    }

    public void setPendingFeed(Feed pendingFeed) {
        this.pendingFeed = pendingFeed;
    }

    /**
     * Does nothing while a refresh is spinning, for the WhatsApp tag, or when the list is empty.
     * shift picks the animated scroll. The reset offset means the next reportScroll counts from 0.
     */
    public void scrollToTop(boolean shift) {
        if (adapter == null || recyclerView == null || refreshLayout.isRefreshing()) {
            return;
        }
        if (isWhatsAppTag() || adapter.getItemCount() <= 0)
            return;
        if (shift) {
            recyclerView.smoothScrollToPosition(0);
        } else {
            recyclerView.scrollToPosition(0);
        }
        scrollDistance = 0;
    }

    @Override
    public boolean isWhatsAppTag() {
        return feedTag != null && feedTag.isDefault();
    }

    /**
     * Jumps to the top without animation, then starts a refresh through showRefreshDone.
     */
    public void refreshIfNeeded() {
        if (adapter == null || recyclerView == null || refreshLayout.isRefreshing())
            return;
        if (isWhatsAppTag())
            return;
        scrollToTop(false);
        showRefreshDone();
    }

    @Override
    public void showRefreshDone() {
        if (refreshLayout.isRefreshing() || feedTag == null || isWhatsAppTag())
            return;
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                presenter.refreshFeeds(feedTag, tagId, sourceTag);
            }
        });
    }

    /**
     * A user refresh first posts a sticky default RefreshFlag; refreshFeeds reads the sticky
     * RefreshFlag to decide whether to track it as a first refresh. A load-more on an empty list
     * only closes the footer. EmptyModel is posted after either load-more branch, but not after a
     * refresh.
     */
    private void loadFeeds(boolean loadMore) {
        if (feedTag == null)
            return;
        if (!loadMore) {
            EventBus.getDefault().postSticky(RefreshFlag.createDefault());
            presenter.refreshFeeds(feedTag, tagId, sourceTag);
            return;
        }
        if (adapter != null && adapter.getItemCount() > 0) {
            presenter.loadMoreFeeds(feedTag, tagId, sourceTag);
        } else {
            if (recyclerView != null) {
                recyclerView.loadMoreComplete();
            }
        }
        EventBus.getDefault().post(new EmptyModel());
    }

    private void updateFeeds(List<Feed> feeds, boolean isRefresh) {
        if (isRefresh) {
            // An empty refresh page adds nothing and skips the scroll nudge.
            if (feeds.size() == 0) {
                return;
            }
            adapter.addItems(feeds);
            // After appending, the list scrolls 50 pixels down 200 ms later; the null check covers
            // the view being gone by then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView != null)
                        recyclerView.smoothScrollBy(0, 50);
                }
            }, 200);
        } else {
            // checkStatusBanner and onStatusFeedsLoaded may remove the first feed from the list
            // passed in, so they must run before the feeds are added. With rows already shown, the
            // new feeds go above them; otherwise they start the list. One full redraw follows
            // either branch.
            if (adapter.getItemCount() > 0) {
                presenter.onStatusFeedsLoaded(feeds, feedTag);
                adapter.getItems().addAll(0, feeds);
            } else {
                presenter.checkStatusBanner(feeds, feedTag);
                adapter.getItems().addAll(feeds);
            }
            adapter.notifyDataSetChanged();
            showToastIfNeeded();
        }
    }

    private void bindViews() {
        toastLayout = findView(R.id.status_toast_layout);
        toastText = (TextView) findView(R.id.toast_tv);
        refreshLayout = (SwipeRefreshLayout) findView(R.id.swipe_refresh);
        recyclerView = (EndlessRecyclerView) findView(R.id.recycler_view);
        emptyStub = (ViewStub) findView(R.id.vs_empty);
    }

    /**
     * The adapter type is fixed by the tag at creation. For the WhatsApp tag, pull, refresh and
     * load-more are all disabled and no footer is set.
     */
    private void initList() {
        adapter = isWhatsAppTag() ? new WhatsAppAdapter() : new FeedAdapter();
        adapter.setCategory(tagId);
        adapter.setOnItemClickListener(new OnItemClickListener<Feed>() {
            @Override
            public void onItemClick(Feed item, int pos) {
                // Only downloadable feeds are tracked as click_comment, and the same flag is
                // passed on as canComment.
                if (item.downloadable) {
                    EventTracker.track("click_comment", "status", EventTracker.feedBundle(item, pos));
                }
                openFeedDetail(item, pos, item.downloadable);
            }
        });
        recyclerView.setBackgroundResource(R.drawable.drawable_transparency);
        if (isWhatsAppTag()) {
            refreshLayout.setEnabled(false);
            recyclerView.setRefreshEnabled(false);
            recyclerView.setLoadMoreEnabled(false);
        } else {
            refreshLayout.setEnabled(true);
            recyclerView.setRefreshEnabled(true);
            recyclerView.setLoadMoreEnabled(true);
            BelvaLinFooter footerView = new BelvaLinFooter(getActivity());
            recyclerView.setLoadMoreFooterView(footerView);
        }
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A user refresh or load-more resets both tags to "status", dropping any values a
                // FeedGroup event set.
                tagId = "status";
                sourceTag = "status";
                loadFeeds(false);
            }
        });
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                tagId = "status";
                sourceTag = "status";
                loadFeeds(true);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(emptyStub);
        // When the empty view inflates, the list is hidden. Tapping the empty view starts a
        // refresh, except on the WhatsApp tag.
        recyclerView.setOnEmptyViewInflateListener(new OnEmptyViewInflateListener() {

            @Override
            public void onEmptyViewInflated(View emptyView) {
                if (emptyView == null)
                    return;
                Log.e("", "### onShowEmptyView ");
                recyclerView.setVisibility(View.GONE);
                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isWhatsAppTag()) {
                            showRefreshDone();
                        }
                    }
                });
            }
        });
        // Reports exposure while scrolling under the tagId in use, and on each scroll updates the
        // home state in MainActivity.
        ExposureScrollListener trackListener = new ExposureScrollListener() {
            @Override
            public boolean canReport() {
                // Reports unless the page is hidden, i.e. neither resumed nor user-visible.
                return isResumed() || getUserVisibleHint();
            }

            @Override
            public String getSourceTag() {
                return tagId;
            }

            @Override
            public void onScrollStateUpdated(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrollUpdated(RecyclerView recyclerView, int dx, int dy) {
                updateMainScrollState();
            }
        };
        recyclerView.addOnScrollListener(trackListener);
    }

    /**
     * A first visible position above 5 pauses home: position 6 pauses, while 5 refreshes. A null
     * list also takes the refresh branch.
     */
    private void updateMainScrollState() {
        if (recyclerView != null && recyclerView.getFirstItemPosition() > 5) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).pauseHome();
            }
        } else {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).refreshHome();
            }
        }
    }

    /**
     * Pending analytics events are flushed before the checks, even for a null feed. The detail
     * screen gets the play bundle built for this position.
     */
    private void openFeedDetail(Feed feed, int pos, boolean canComment) {
        EventManager.getInstance().flush();
        if (feed != null) {
            VideoDetailActivity.start(getActivity(), tagId, buildPlayParams(pos), canComment);
            EventTracker.track("click_video", tagId, EventTracker.feedBundle(feed, pos));
            presenter.trackFeedClick(feed, tagId, sourceTag);
        }
    }

    /**
     * attachView must come first, because it creates the scanner that loadDefaultFeeds uses for
     * the WhatsApp tag. With a null category, nothing loads.
     */
    private void initPresenter() {
        presenter = new StatusTagPresenter();
        presenter.attachView(getActivity(), this);
        if (feedTag != null) {
            presenter.loadDefaultFeeds(feedTag, autoRefresh);
        }
    }

    /**
     * Adds up dy into scrollDistance, separately from the exposure listener, and forwards the
     * total on every scroll.
     */
    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance += dy;
                reportScroll(scrollDistance, dy);
            }
        });
    }

    /**
     * The empty view may not be inflated yet, in which case nothing changes. Only the WhatsApp tag
     * also gets an icon above the text.
     */
    private void updateEmptyView() {
        if (recyclerView.getEmptyView() != null) {
            TextView emptyTextView = (TextView) recyclerView.getEmptyView().findViewById(R.id.empty_tips_text);
            if (emptyTextView != null) {
                emptyTextView.setText(emptyTipResId);
                if (isWhatsAppTag()) {
                    Drawable topDrawable = getResources().getDrawable(R.drawable.glph_whatsapptag_empty);
                    emptyTextView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
                }
            }
        }
    }

    private void trackExposure() {
        // Needs the fragment to be both resumed and visible, a stricter test than the scroll
        // listener's canReport, which accepts either.
        if (!isResumed() || !getUserVisibleHint()) {
            return;
        }
        ImpressionReporter.reportImpressions(recyclerView, tagId);
    }

    /**
     * Resets and tears down the shared player singleton, so playback started from any list stops.
     */
    private void pauseVideoPlayer() {
        Mp4PlayerController.getInstance().reset();
        Mp4PlayerController.getInstance().destroyView();
    }

    /**
     * Shows the friends tip only on the WhatsApp tag, when it is user-visible and has rows, and at
     * most once per view. The tip hides itself 4 seconds later.
     */
    private void showToastIfNeeded() {
        if (toastPending && getUserVisibleHint()
                && isWhatsAppTag() && adapter != null && adapter.getItemCount() > 0) {
            toastPending = false;
            toastText.setText(R.string.friends_status_tips);
            toastLayout.setAlpha(1.0f);
            toastLayout.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideToast();
                }
            }, 4000L);
        }
    }

    private void hideToast() {
        // A toast that is not laid out yet (height 0) is left as it is.
        if (toastLayout == null || toastLayout.getHeight() <= 0)
            return;
        final int height = toastLayout.getHeight();
        // Shrinks the toast's layout height from its current value to 0 over 500 ms; for example,
        // 120 px falls to 0 and the views below move up with it.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(height, 0);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int valueAnimatorValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                setToastHeight(valueAnimatorValue);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            // Restores the original height so the toast can be shown again
            private void finishHide() {
                toastLayout.setVisibility(View.GONE);
                setToastHeight(height);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                finishHide();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                finishHide();
            }
        });
        valueAnimator.start();
    }

    private void setToastHeight(int height) {
        ViewGroup.LayoutParams vlp = toastLayout.getLayoutParams();
        vlp.height = height;
        toastLayout.setLayoutParams(vlp);
    }

    /**
     * A resultCode of -1 is Activity.RESULT_OK; only request 257 reopens lastFeed in the publish
     * screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 257 && resultCode == -1) {
            openPublish(lastFeed);
        }
    }

    private void openPublish(Feed feed) {
        // A null lastFeed, when no FeedHolder event has arrived, opens nothing.
        if (feed != null) {
            GalleryItem galleryItem = GalleryItem.videoFromPath(feed.fileUrl);
            // PublishActivity reads width as the length in ms (its duration label and one-minute
            // check), so the length goes in width, then the width and height follow.
            galleryItem.width = VideoMetadata.getDuration(feed.fileUrl);
            galleryItem.height = feed.width;
            galleryItem.duration = feed.height;
            PublishActivity.start(getContext(), galleryItem, "status",
                    "status", 2);
        }
    }

    @Override
    public RecyclerView getLastItem() {
        return recyclerView;
    }

    @Override
    public BaseListAdapter<Feed, ?> getFirstItem() {
        return adapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        adapter.clear();
        toastText.clearAnimation();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handled only by the user-visible fragment. Indexes 2 and 7 remove the feed and pass it to
     * presenter.updateFeed. Index 6 shows feed_not_found. Any other index forwards the click,
     * saves the feed and stops if the listener is a status holder. Otherwise, for indexes 5, 3, 10
     * and 4, it re-renders one row: sortOrder 3 in a list of 10 picks row 3, while sortOrder 0 or
     * 10 falls back to item.position.
     */
    public void onEventMainThread(FeedItem item) {
        if (!getUserVisibleHint()) {
            return;
        }
        if (item == null)
            return;
        if (item.index != 2 && item.index != 7 && item.index != 6) {
            if (item.clickListener != null) {
                item.dispatchClick(item.feed);
            }
            if (presenter != null) {
                presenter.saveFeed(item.feed);
            }
            if (item.clickListener instanceof AbstractStatusViewHolder) {
                return;
            }
            if (item.index == 5 || item.index == 3 || item.index == 10 || item.index == 4) {
                int index;
                if (item.feed.sortOrder > 0 && item.feed.sortOrder < getFirstItem().getItemCount()) {
                    index = item.feed.sortOrder;
                } else {
                    index = item.position;
                }
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(index);
                if (viewHolder instanceof AbstractStatusViewHolder) {
                    ((AbstractStatusViewHolder) viewHolder).render(item.feed, index);
                }
            }
            return;
        }
        if (item.index == 6) {
            ToastUtils.showMessage(getActivity(), R.string.feed_not_found);
            return;
        }
        if (getFirstItem() != null) {
            getFirstItem().removeItem(item.feed);
        }
        if (presenter != null) {
            presenter.updateFeed(item.feed);
        }
    }

    /**
     * Only a positive index on the WhatsApp tag, before the user has agreed, shows the permission
     * panel. Agreeing saves the flag and hides the panel. Every other case, including a tag that
     * has already agreed, is tracked as having no status videos.
     */
    public void onEventMainThread(IndexHolder holder) {
        if (holder.index > 0 && isWhatsAppTag() && !AppConfig.getInstance().isWhatsappPermissionAgree()) {
            EventTracker.track("user_have_whatsapp_status_video");
            View permissionView = findView(R.id.permission_layout);
            permissionView.setVisibility(View.VISIBLE);
            findView(R.id.tv_agree_permission).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConfig.getInstance().setWhatsappPermissionAgree(true);
                    findView(R.id.permission_layout).setVisibility(View.GONE);
                    EventTracker.track("user_click_allow_scan_whatsapp");
                }
            });
        } else {
            EventTracker.track("user_do_not_have_whatsapp_status_video");
        }
    }

    /**
     * Receives FollowBean events and does nothing with them.
     */
    public void onEventMainThread(FollowBean bean) {
    }

    /**
     * Position 4 makes the next page replace the list, then refreshes; position 3 only refreshes.
     * Other positions are ignored.
     */
    public void onEventMainThread(UserPosition pos) {
        if (pos == null) return;
        if (pos.position == 4) {
            needRefreshOnReturn = true;
            showRefreshDone();
        }
        if (pos.position == 3) {
            showRefreshDone();
        }
    }

    /**
     * Keeps the feed last bound to a FeedHolder for openPublish.
     */
    public void onEventMainThread(FeedHolder feedHolder) {
        if (feedHolder == null || feedHolder.getBoundFeed() == null)
            return;
        lastFeed = feedHolder.getBoundFeed();
    }

    public void onEventMainThread(FeedGroup grp) {
        // Groups whose title does not match this category id are ignored.
        if (feedTag == null || !grp.matchesTitle(feedTag.id)) {
            return;
        }
        // Count 1 marks detail as pending and refreshes every matching fragment.
        if (grp.count == 1) {
            presenter.setDetailPending(true);
            showRefreshDone();
        }
        // Count 2 is acted on only by the fragment whose hashCode the group selected. It overrides
        // tagId and sourceTag where the group gives non-empty values, then loads more.
        if (grp.count == 2) {
            if (!grp.isSelected(hashCode()))
                return;
            presenter.setDetailPending(true);
            if (!TextUtils.isEmpty(grp.getSubtitle())) {
                tagId = grp.getSubtitle();
            }
            if (!TextUtils.isEmpty(grp.getFooter())) {
                sourceTag = grp.getFooter();
            }
            loadFeeds(true);
        }
    }

    public void onEventMainThread(TypedIndex typedIndex) {
        // Acts only on events addressed to this fragment's hashCode, and jumps without animation
        // to indexes in [0, itemCount). For example, 12 in a list of 10 is ignored.
        if (typedIndex.matchesKind(hashCode())) {
            if (typedIndex.index >= 0) {
                if (typedIndex.index >= adapter.getItemCount()) {
                    return;
                }
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(typedIndex.index);
                    Log.e("", "### scroll to postion : " + typedIndex.index);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment stops the shared player.
        if (hidden) {
            pauseVideoPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports exposure again each time the fragment resumes.
        trackExposure();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming invisible stops the shared player.
        if (!isVisibleToUser) {
            pauseVideoPlayer();
        }
        if (isVisibleToUser) {
            // Becoming visible updates the home state and records that the status screen was
            // shown. After 100 ms it tries the tip and reports exposure.
            updateMainScrollState();
            AppConfig.getInstance().markStatusFragmentShown();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showToastIfNeeded();
                    trackExposure();
                }
            }, 100);
        }
    }

    @Override
    public void finishRefresh() {
        refreshLayout.setRefreshing(false);
        recyclerView.setRefreshing(false);
        recyclerView.loadMoreComplete();
        getFirstItem().notifyDataSetChanged();
    }
}
