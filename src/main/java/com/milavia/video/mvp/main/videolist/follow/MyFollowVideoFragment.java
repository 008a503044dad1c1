/*
 * Fragment for the follow tab of the video list, which switches between a FollowFeedAdapter list
 * of feeds and a panel of recommended users. Data comes from two presenters. The loader from
 * createPresenter fills the list through showData and showFeeds, while FollowPresenter handles
 * recommendations, following, login and the profile and reports back through the FollowView
 * callbacks. Greenrobot EventBus delivers many changes to the onEventMainThread handlers on the
 * main thread; these patch adapter items or the story card's view holder in place. Some work is
 * deferred: a gallery hint and a publish item are stored when their events arrive and are used on
 * the next showFeeds, and pendingRecord waits for login or an avatar before the recorder opens.
 */
package com.milavia.video.mvp.main.videolist.follow;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.config.AppConfig;
import com.milavia.video.event.EmptyModel;
import com.milavia.video.event.FeedPage;
import com.milavia.video.event.FeedUpdateEvent;
import com.milavia.video.event.ItemType;
import com.milavia.video.event.LabelState;
import com.milavia.video.event.MediaItem;
import com.milavia.video.event.MediaList;
import com.milavia.video.event.MediaWrapper;
import com.milavia.video.event.TextHolder;
import com.milavia.video.mvp.detail.VideoDetailActivity;
import com.milavia.video.mvp.main.MainActivity;
import com.milavia.video.mvp.main.presenter.RefreshTimer;
import com.milavia.video.mvp.main.presenter.UploadProgressPresenter;
import com.milavia.video.mvp.main.recorder.VideoRecorderActivity;
import com.milavia.video.mvp.main.videolist.VideoFeedsFragment;
import com.milavia.video.mvp.main.videolist.VideoListPresenter;
import com.milavia.video.mvp.main.videolist.recommend.FollowPresenter;
import com.milavia.video.mvp.main.videolist.recommend.FollowView;
import com.milavia.video.mvp.main.videolist.follow.adapter.FollowFeedAdapter;
import com.milavia.video.mvp.main.videolist.follow.adapter.holder.RecentStoryHolder;
import com.milavia.video.mvp.main.videolist.follow.adapter.holder.StoryViewHolder;
import com.milavia.video.mvp.main.videolist.follow.adapter.holder.UserRecommendHolder;
import com.milavia.video.mvp.main.videolist.follow.event.FeedEvent;
import com.milavia.video.mvp.main.videolist.follow.event.FollowTag;
import com.milavia.video.mvp.main.videolist.follow.event.UserRecommendEvent;
import com.milavia.video.mvp.main.videolist.follow.view.RecommendPanel;
import com.milavia.video.mvp.main.videolist.status.adapter.FeedAdapter;
import com.milavia.video.mvp.main.videolist.status.view.download.PostHolder;
import com.milavia.video.mvp.story.publish.StoryPublishUploader;
import com.syvano.utils.CollectionUtils;
import com.syvano.utils.ToastUtils;
import com.belvalin.library.video.controller.Mp4PlayerController;
import com.syvano.Feed;
import com.syvano.FeedEntry;
import com.syvano.FeedResult;
import com.syvano.GalleryItem;
import com.syvano.Profile;
import com.syvano.User;
import com.syvano.prefs.UserProfilePref;
import com.syvano.gallery.model.FeedGalleryItem;
import com.syvano.gallery.model.GalleryItemPosition;
import com.syvano.gallery.model.GalleryItemRef;
import com.syvano.gallery.model.UserPosition;
import com.syvano.intent.ExtrasManager;
import com.syvano.list2.BaseListAdapter;
import com.syvano.list.listener.OnItemClickListener;
import com.syvano.analytics.EventManager;
import com.syvano.analytics.EventTracker;

import de.greenrobot.event.EventBus;

import java.util.List;
import com.aspsine.irecyclerview.OnEmptyViewInflateListener;

public class MyFollowVideoFragment extends VideoFeedsFragment implements FollowView {

    /**
     * The source tag is passed to every feed request and tracking call. It and the tag id are both
     * fixed to follow here.
     */
    public static MyFollowVideoFragment newInstance() {
        MyFollowVideoFragment f = new MyFollowVideoFragment();
        f.sourceTag = "follow";
        f.setTagId("follow");
        return f;
    }

    /**
     * Main-looper handler for the delayed publish submission. onDestroyView drops all of its
     * queued callbacks, so none of them runs after the view is gone.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FollowPresenter followPresenter;
    private RefreshTimer followHelper;

    private TextView emptyTipsView;

    /**
     * Recommended-user panel shown in place of the list. Whether it is showing decides which
     * impression is tracked and whether the banner and top cards get refreshed.
     */
    private RecommendPanel recommendGridView = new RecommendPanel();
    /**
     * Latest gallery hint received. The next showFeeds turns it into a feed at the top of the list
     * and then clears it.
     */
    private GalleryItemRef pendingHint;
    /**
     * Latest publish item received. It is submitted 500 ms after showFeeds and then cleared, so a
     * newer event that arrives before then replaces the older one.
     */
    private GalleryItemPosition pendingFeedEvent;
    private UploadProgressPresenter recommendFeedHelper = new UploadProgressPresenter();

    private StoryPublishUploader publishHelper = new StoryPublishUploader();
    /**
     * Set when the recorder is requested before login. The recorder opens when request 2 returns
     * OK or when a profile with an avatar arrives. The flag is cleared first each time, so the
     * recorder opens only once.
     */
    private boolean pendingRecord = false;

    /**
     * User last followed from a recommendation card. A UserPosition of type 4 follows this user
     * again through updateProfile.
     */
    private User currentUser;

    protected FollowFeedAdapter createAdapter() {
        return new FollowFeedAdapter();
    }

    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateMainTabs();
            }
        });
    }

    /**
     * Called on every scroll and whenever the tab becomes visible. When the first visible position
     * is above 5, the main activity's home is paused; otherwise it is refreshed. For example,
     * position 6 pauses and position 5 refreshes.
     */
    private void updateMainTabs() {
        if (recyclerView != null && recyclerView.getFirstItemPosition() > 5) {
            if (getActivity() instanceof MainActivity) {
                MainActivity activity = (MainActivity) getActivity();
                activity.pauseHome();
            }
            return;
        }

        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.refreshHome();
        }
    }

    /**
     * Creates the refresh timer and the follow presenter and binds the panel to the presenter and
     * rootView before the views are set up. Several later methods call followPresenter without a
     * null check, so this must run first.
     */
    @Override
    protected void beforeInitViews() {
        super.beforeInitViews();
        followHelper = new RefreshTimer(getActivity());
        followPresenter = new FollowPresenter();
        followPresenter.attachView(getActivity(), this);
        recommendGridView.bindPresenter(followPresenter, rootView);
    }

    @Override
    protected void initRecyclerView(View view) {
        super.initRecyclerView(view);
        // The empty view is inflated lazily, so its tips text can only be found from this
        // callback. Until then emptyTipsView stays null and showNoFollowingTips does nothing.
        recyclerView.setOnEmptyViewInflateListener(new OnEmptyViewInflateListener() {
            @Override
            public void onEmptyViewInflated(View emptyView) {
                initEmptyView();
            }
        });
    }

    private void initEmptyView() {
        emptyTipsView = (TextView) rootView.findViewById(R.id.empty_tips_text);
        showNoFollowingTips();
    }

    /**
     * Puts the feed at the head of the adapter and makes the list visible again, since the panel
     * may have hidden it. It then scrolls to row 0 so the new card is seen. It does nothing until
     * a list adapter exists.
     */
    public void addFeed(Feed feed) {
        if (getListAdapter() == null) {
            return;
        }

        ((FollowFeedAdapter) adapter).addFeedToTop(feed);
        setRecyclerVisibility(View.VISIBLE);
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Acts only when the adapter holds a feed of kind 3, which is expected at row 0. If the holder
     * for row 0 is not yet laid out after the scroll, the instanceof check fails and no story is
     * highlighted.
     */
    public void scrollToGalleryCard(GalleryItem item) {
        if (recyclerView == null) {
            return;
        }

        if (getListAdapter() == null) {
            return;
        }

        if (!((FollowFeedAdapter) adapter).hasFeedOfType(3)) {
            return;
        }

        if (recyclerView.getAdapter().getItemCount() > 0) {
            recyclerView.scrollToPosition(0);
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(0);
            if (viewHolder instanceof RecentStoryHolder) {
                ((RecentStoryHolder) viewHolder).getStoryHolder().highlightFirst();
            }
        }
    }

    /**
     * replaceFeed swaps the gallery item's entry for the finished feed and returns its row, or a
     * negative value when nothing was replaced. Only a bound PostHolder is re-rendered here; other
     * rows pick up the change when they are next bound.
     */
    public void insertGalleryFeed(GalleryItem item, Feed feed) {
        recommendGridView.hideContent();

        int position = ((FollowFeedAdapter) adapter).replaceFeed(item, feed);
        if (position < 0) {
            return;
        }

        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder == null || !(viewHolder instanceof PostHolder)) {
            return;
        }

        PostHolder holder = (PostHolder) viewHolder;
        holder.render(feed, position);
    }

    /**
     * Adds a published feed to the kind-3 story card at row 0. If that card's holder is bound, it
     * is scrolled to its start, its highlight is reset and the feed goes to its story adapter. If
     * the holder is not bound, the model is edited instead: the feed becomes the current entry's
     * latest feed, goes to the front of its group, and the count rises by one, so the next bind
     * shows it.
     */
    public void updateGalleryFeed(GalleryItem item, Feed feed) {
        if (recyclerView == null) {
            return;
        }

        if (getListAdapter() == null) {
            return;
        }

        if (!((FollowFeedAdapter) adapter).hasFeedOfType(3)) {
            return;
        }

        if (recyclerView.getAdapter().getItemCount() > 0) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
            if (holder instanceof RecentStoryHolder) {
                RecentStoryHolder galleryHolder = (RecentStoryHolder) holder;
                galleryHolder.scrollToTop();

                StoryViewHolder viewHolder = galleryHolder.getStoryHolder();
                if (viewHolder != null) {
                    viewHolder.resetHighlight();
                }

                galleryHolder.getStoryAdapter().replaceFeed(item, feed);
            } else {
                Feed topFeed = (Feed) getListAdapter().getItem(0);
                if (topFeed.getKind() != 3 || topFeed.followInfo == null || topFeed.followInfo.current == null) {
                    return;
                }

                FeedEntry entry = topFeed.followInfo.current;
                entry.latestFeed = feed;
                if (entry.feedGroup != null && entry.feedGroup.feeds != null) {
                    entry.feedGroup.feeds.add(0, feed);
                }
                entry.count += 1;
            }
        }
    }

    /**
     * Linear scan for the item whose feedId equals the fixed marker id. It returns that index, or
     * -1 when the marker is absent or the list is empty; for example, [a, marker, b] gives 1.
     * Every scanned item needs a non-null feedId because equals is called on it.
     */
    private int findPromoPosition() {
        List<Feed> items = ((FollowFeedAdapter) adapter).getItems();
        if (items == null || items.isEmpty()) {
            return -1;
        }

        int size = items.size();
        for (int i = 0; i < size; i++) {
            Feed feed = items.get(i);
            if (feed.feedId.equals("id-follow-pf")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Refreshes the kind-3 card only when its row has a bound RecentStoryHolder. A row with no
     * bound holder gives null, which the instanceof check skips.
     */
    private void refreshTopCard() {
        if (recyclerView == null) {
            return;
        }

        if (recyclerView.getAdapter().getItemCount() > 0) {
            int position = ((FollowFeedAdapter) adapter).indexOfType(3);
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder instanceof RecentStoryHolder) {
                RecentStoryHolder galleryHolder = (RecentStoryHolder) viewHolder;
                galleryHolder.refreshVisible();
            }
        }
    }

    /**
     * Same as refreshTopCard, but for the kind-2 card and its UserRecommendHolder.
     */
    private void refreshBannerCard() {
        if (recyclerView == null) {
            return;
        }

        if (recyclerView.getAdapter().getItemCount() > 0) {
            int position = ((FollowFeedAdapter) adapter).indexOfType(2);
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder instanceof UserRecommendHolder) {
                UserRecommendHolder oneHolder = (UserRecommendHolder) viewHolder;
                oneHolder.refreshVisible();
            }
        }
    }

    private boolean isRecommendShowing() {
        return recommendGridView.isShowing();
    }

    /**
     * Type 4 hides the panel, empties the list and leaves it visible, calls showRefreshDone and
     * follows currentUser again. Type 3 loads the next page.
     */
    @Override
    public void onEventMainThread(UserPosition request) {
        if (request.type == 4) {
            recommendGridView.hideContent();
            ((FollowFeedAdapter) adapter).clear();
            setRecyclerVisibility(View.VISIBLE);
            showRefreshDone();
            updateProfile();
        }

        if (request.type == 3) {
            onLoadMore();
        }
    }

    /**
     * Sends the follow only when both a remembered user and a presenter exist.
     */
    private void updateProfile() {
        if (currentUser == null || followPresenter == null) {
            return;
        }

        followPresenter.followUser(currentUser);
    }

    /**
     * Builds the recorder extras with animation type 1 and the follow page name, then launches the
     * recorder through ExtrasManager. The callback starts the recorder with the same page name.
     */
    private void openRecorder() {
        ExtrasManager.getInstance().newBuilder()
                .putExtra("animateType", 1)
                .putExtra("currentPage", "follow")
                .putExtra("currentCate", "")
                .putExtra("topicKey", "")
                .build()
                .setCallback(intent -> VideoRecorderActivity.start(getActivity(), "follow", "", ""))
                .launch(getActivity(), VideoRecorderActivity.class);
    }

    /**
     * Ignored while the tab is hidden. Types other than 2, 6 and 7 are in-place updates: the
     * event's changes are applied to its feed and the loader is told. For types 3, 4, 5 and 10 one
     * row is also redrawn, unless the event came from a FeedAdapter. Type 6 only shows a not-found
     * toast, and types 2 and 7 remove the feed from both the adapter and the loader.
     */
    public void onEventMainThread(FeedUpdateEvent event) {
        if (!getUserVisibleHint() || event == null) {
            return;
        }

        if (event.type != 2 && event.type != 7 && event.type != 6) {
            if (event.source != null) {
                event.applyTo(event.feed);
            }

            if (feedsPresenter != null) {
                feedsPresenter.updateFeed(event.feed);
            }

            if (event.source instanceof FeedAdapter) {
                return;
            }

            if (event.type == 5 || event.type == 3 || event.type == 10 || event.type == 4) {
                BaseListAdapter listAdapter;
                int position;
                // The feed's own position is used only when it lies strictly inside the list;
                // otherwise the event's position is used. For example, with 8 items a feed
                // position of 3 redraws row 3, while 0 or 9 falls back to event.position.
                if (event.feed.position > 0 && event.feed.position < getListAdapter().getItemCount()) {
                    listAdapter = getListAdapter();
                    position = event.feed.position;
                } else {
                    listAdapter = getListAdapter();
                    position = event.position;
                }
                listAdapter.notifyItemChanged(position);
            }
            return;
        }

        if (event.type == 6) {
            ToastUtils.show(getActivity(), R.string.feed_not_found);
            return;
        }

        if (adapter != null) {
            ((FollowFeedAdapter) adapter).removeFeed(event.feed);
        }

        if (feedsPresenter != null) {
            feedsPresenter.removeFeed(event.feed);
        }
    }

    public void onEventMainThread(GalleryItemRef ref) {
        this.pendingHint = ref;
    }

    public void onEventMainThread(GalleryItemPosition event) {
        this.pendingFeedEvent = event;
    }

    /**
     * Each showFeeds posts a new 500 ms delay. A run that finds nothing pending does nothing.
     */
    private void scheduleRefresh() {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                submitPendingFeedEvent();
            }
        }, 500L);
    }

    /**
     * Uploads the stored item with the current tag suffix, posts it as a FeedGalleryItem with code
     * 2, and clears the field so the item is sent only once.
     */
    private void submitPendingFeedEvent() {
        if (pendingFeedEvent != null) {
            publishHelper.setUpdateSrc(getTagSuffix());
            publishHelper.upload(pendingFeedEvent.item, "");
            EventBus.getDefault().post(new FeedGalleryItem(pendingFeedEvent.item, 2, true));
            pendingFeedEvent = null;
        }
    }

    /**
     * The event queue is flushed before the null check, so the flush happens even for a null feed.
     * Opening comments tracks click_comment under the name follow; otherwise click_video is
     * tracked under tagId. buildFeedParams needs an index into the video-only list, not an adapter
     * row.
     */
    private void openFeedDetail(Feed feed, int position, boolean openReview) {
        EventManager.getInstance().flush();
        if (feed == null) {
            return;
        }

        VideoDetailActivity.start(getActivity(), tagId, buildFeedParams(position), openReview);
        String event = "click_video";
        String name = tagId;
        if (openReview) {
            event = "click_comment";
            name = "follow";
        }
        EventTracker.track(event, name, EventTracker.feedBundle(feed, position));
        getCommentHelper().reportFeedClick(feed, "follow", "follow");
    }

    /**
     * Ignores empty user ids. Otherwise the id is passed to markUserFeeds.
     */
    public void onEventMainThread(TextHolder request) {
        if (TextUtils.isEmpty(request.userId)) {
            return;
        }

        if (adapter != null) {
            ((FollowFeedAdapter) adapter).markUserFeeds(request.userId);
        }
    }

    public void onEventMainThread(FeedEvent event) {
        EventManager.getInstance().flush();
        if (event.feed == null) {
            return;
        }

        // The position carried by the event is replaced by the feed's current index in the
        // video-only list.
        event.position = ((FollowFeedAdapter) adapter).getVideoFeeds().indexOf(event.feed);
        openFeedDetail(event.feed, event.position, event.feed.openComment);
    }

    /**
     * Action 1 closes the recommend banner. Action 2 follows the event's user and stores it in
     * currentUser, so that a later type-4 UserPosition can follow it again.
     */
    public void onEventMainThread(UserRecommendEvent event) {
        if (event.action == 1 && feedsPresenter != null) {
            followPresenter.closeRecommendBanner();
        }

        if (event.action == 2 && followPresenter != null) {
            followPresenter.followUser(event.user);
            currentUser = event.user;
        }
    }

    /**
     * Fully replaces the list. The adapter is cleared first. When followFeedsCount is set and the
     * tab is visible, a banner impression is tracked. While the list rather than the panel is
     * showing, the banner and top cards are refreshed. The items are then drawn through the base
     * showData as a fresh load. Afterwards the panel is hidden, any stored gallery hint is added
     * at the top, and the pending publish is scheduled.
     */
    @Override
    public void showFeeds(List<Feed> items, boolean openDirectly, boolean followFeedsCount) {
        getListAdapter().clear();

        if (followFeedsCount && getUserVisibleHint()) {
            EventTracker.track("user_recommend_main_show", "follow", EventTracker.recBundle("banner"));
        }

        boolean showingRecommend = isRecommendShowing();
        if (getListAdapter() != null && !showingRecommend && getUserVisibleHint()) {
            if (followFeedsCount) {
                refreshBannerCard();
            }

            if (openDirectly) {
                refreshTopCard();
            }
        }

        super.showData(items, false, false);

        // The list is forced visible only for a non-empty result; an empty one keeps its current
        // visibility.
        if (items.size() > 0) {
            setRecyclerVisibility(View.VISIBLE);
        }
        recommendGridView.hideContent();

        if (pendingHint != null) {
            addFeed(recommendFeedHelper.buildFeed(pendingHint.item));
            pendingHint = null;
        }

        scheduleRefresh();
    }

    public void showNoFollowingTips() {
        if (emptyTipsView != null) {
            emptyTipsView.setText(R.string.not_following_yet);
        }
    }

    /**
     * A non-empty first load that is neither a refresh nor a load-more goes to
     * followPresenter.loadFeedsWithRecommend and is not drawn here. Refreshes and load-mores are
     * merged with the adapter's current items through mergeWithExisting before the base class
     * draws them. A non-empty load-more also posts ItemType 259, and the panel is hidden in every
     * case.
     */
    @Override
    public void showData(List items, boolean loadMore, boolean refreshing) {
        if (!loadMore && CollectionUtils.isNotEmpty(items) && !refreshing) {
            followPresenter.loadFeedsWithRecommend(items);
        }

        if (refreshing || loadMore) {
            items = CollectionUtils.mergeWithExisting(items, ((FollowFeedAdapter) adapter).getItems());
            super.showData(items, loadMore, refreshing);
        }

        if (loadMore && items.size() > 0) {
            EventBus.getDefault().post(new ItemType(259));
        }

        recommendGridView.hideContent();
    }

    /**
     * Runs once the base views exist. The adapter's view mode is set from getLayoutType, and its
     * item click listener is cleared, so row clicks are not handled through that listener. The
     * scroll listener that drives updateMainTabs is added last.
     */
    @Override
    protected void afterInitViews() {
        super.afterInitViews();
        recyclerView.setBackgroundResource(R.drawable.bg_shadow);
        ((FollowFeedAdapter) adapter).setViewMode(getLayoutType());
        ((FollowFeedAdapter) adapter).setOnItemClickListener((OnItemClickListener) null);
        addScrollListener();
    }

    /**
     * The spinner starts at the offset read from the dimension resource and travels to twice that
     * value; for example, an offset of 130 px ends at 260 px. getItemDecoration uses the same
     * offset as the first row's top gap.
     */
    @Override
    protected void initSwipeRefresh(View view) {
        super.initSwipeRefresh(view);
        int offset = (int) getActivity().getResources().getDimension(R.dimen.alaska_dp_65);
        swipeRefreshLayout.setProgressViewOffset(false, offset, 2 * offset);
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    /**
     * Whenever refreshing stops, the panel is shown and the list is hidden. showFeeds and showData
     * both hide the panel again, and showFeeds shows the list again when it has items.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        super.setRefreshing(isRefreshing);

        if (!isRefreshing) {
            recommendGridView.showPanel(true);
            setRecyclerVisibility(View.GONE);

            if (getUserVisibleHint()) {
                EventTracker.track("user_recommend_main_show", "follow", EventTracker.recBundle("grid"));
            }
        }
    }

    /**
     * Packs the video-only feed list, the source tag and index vp into a FeedPage keyed by this
     * fragment's hashCode. The chosen feed's position field gives its adapter row. If that row is
     * a bound PostHolder, its player's image reference is added and hasPlayer is set. The page
     * title is the feed's id.
     */
    @Override
    protected FeedPage buildFeedParams(int vp) {
        FeedPage pager = new FeedPage(hashCode(), ((FollowFeedAdapter) adapter).getVideoFeeds(), sourceTag, vp);
        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(((FollowFeedAdapter) adapter).getVideoFeeds().get(vp).position);
        if (vh != null) {
            if (vh instanceof PostHolder) {
                pager.hasPlayer = true;
                pager.setImageRef(((PostHolder) vh).player.getImageRef());
            }
        }
        pager.pageTitle = ((FollowFeedAdapter) adapter).getVideoFeeds().get(vp).feedId;
        return pager;
    }

    /**
     * When needShow is false, only the recommendation entries are removed from the list. Otherwise
     * the panel is shown and the list hidden. If applyUsers reports success, the empty view is
     * hidden too. A visible tab also tracks a grid impression.
     */
    @Override
    public void showRecommendUsers(List<User> data, boolean needShow) {
        if (!needShow) {
            ((FollowFeedAdapter) adapter).removeRecommendations();
            return;
        }

        recommendGridView.showPanel(false);
        setRecyclerVisibility(View.GONE);

        if (recommendGridView.applyUsers(data)) {
            setRecyclerVisibility(View.GONE);
            setEmptyVisibility(View.GONE);
        }

        if (getUserVisibleHint()) {
            EventTracker.track("user_recommend_main_show", "follow", EventTracker.recBundle("grid"));
        }
    }

    /**
     * Clears the panel's pending state, shows the spinner and reloads the feed, then hides the
     * panel.
     */
    @Override
    public void onFollowSucceeded() {
        recommendGridView.setPending(false);
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
        recommendGridView.hideContent();
    }

    @Override
    public void onFollowFailed() {
    }

    /**
     * A profile that arrives while the panel is pending triggers a batch follow of its selected
     * ids. A profile with an avatar, while a recorder request is pending, opens the recorder once,
     * clearing the flag first.
     */
    @Override
    public void showProfile(Profile profile) {
        if (recommendGridView.isPending()) {
            followPresenter.batchFollow(recommendGridView.getSelectedIds());
        }

        if (profile.hasAvatar() && pendingRecord) {
            pendingRecord = false;
            openRecorder();
        }
    }

    /**
     * Removes from the marker item's follow entries the first unpinned entry whose owner id
     * matches the given entry's owner id, then refreshes row 0. Nothing is removed when the marker
     * is missing, it has no entries, or an owner is null. Pinned entries are never removed.
     */
    private void removeComment(FeedEntry entry) {
        if (entry == null) {
            return;
        }

        if (adapter == null) {
            return;
        }

        List<Feed> items = ((FollowFeedAdapter) adapter).getItems();
        if (items == null || items.isEmpty()) {
            return;
        }

        int index = findPromoPosition();
        if (index < 0) {
            return;
        }

        Feed one = items.get(index);
        FeedResult result = one.followInfo;
        if (result == null || result.items == null || result.items.isEmpty()) {
            return;
        }

        List<FeedEntry> entries = result.items;
        for (int i = 0; i < entries.size(); i++) {
            FeedEntry temp = entries.get(i);
            if (entry.owner != null && temp.owner != null && !temp.pinned && TextUtils.equals(entry.owner.id, temp.owner.id)) {
                ((FollowFeedAdapter) adapter).getItems().get(index).followInfo.items.remove(i);
                break;
            }
        }

        if (adapter != null) {
            ((FollowFeedAdapter) adapter).refreshItem(0);
        }
    }

    @Override
    protected String getTagName() {
        return "follow";
    }

    protected BaseListAdapter createListAdapter() {
        return createAdapter();
    }

    /**
     * The loader returned here serves the base refresh and the loadMoreFeeds call in onLoadMore.
     */
    @Override
    protected VideoListPresenter createPresenter() {
        return new FollowFeedLoader();
    }

    protected void enablePullRefresh() {
        swipeRefreshLayout.setEnabled(true);
        recyclerView.setRefreshEnabled(true);
    }

    /**
     * Resets the tag id and suffix to follow before the base refresh runs. The suffix is also the
     * one submitPendingFeedEvent passes to the uploader.
     */
    @Override
    protected void onRefresh() {
        setTagId("follow");
        setTagSuffix("follow");
        super.onRefresh();
    }

    /**
     * Asks the loader for older items with save type follow. The loader sends nothing when the
     * list has no last video, but EmptyModel is posted in either case.
     */
    @Override
    protected void onLoadMore() {
        feedsPresenter.loadMoreFeeds(sourceTag, "", "follow", "");
        EventBus.getDefault().post(new EmptyModel());
    }

    @Override
    protected int getSourceType() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_feed;
    }

    public void autoRefresh() {
        // Only refresh automatically once the user has something to follow.
        if (UserProfilePref.getInstance().getCurrentProfile().likes > 0) {
            showRefreshDone();
        }
    }

    /**
     * The timer decides per source tag whether a refresh is due. The tag is marked right after, so
     * repeated calls do not refresh again until the timer allows it.
     */
    public void checkAutoRefresh() {
        if (followHelper != null && followHelper.isRefreshDue(sourceTag)) {
            autoRefresh();
            followHelper.markRefreshed(sourceTag);
        }
    }

    /**
     * needResend must be computed before the clear, while the adapter still holds its old items;
     * it is true when the list held no videos. The list is then cleared and refreshed, recommended
     * users are requested with that flag, and the panel texts are updated.
     */
    @Override
    public void reloadList() {
        boolean needResend = adapter != null && ((FollowFeedAdapter) adapter).countVideos() <= 0;

        if (getListAdapter() != null) {
            getListAdapter().clear();
        }

        onRefresh();

        followPresenter.loadRecommendUsers(needResend);
        recommendGridView.updateTexts();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        int offset = (int) getActivity().getResources().getDimension(R.dimen.alaska_dp_65);
        return new FollowItemDecoration(offset);
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        if (((FollowFeedAdapter) adapter).getItemCount() == 0) {
            ((FollowFeedAdapter) adapter).clear();
        }
    }

    @Override
    public void showError() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Hiding the tab pauses the shared MP4 player. Showing it updates the main tabs and tracks one
     * impression: grid if the panel is showing, otherwise banner if a kind-2 item exists. It also
     * records that the follow tab was shown, and refreshes the banner and top cards while the list
     * rather than the panel is showing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            Mp4PlayerController.getInstance().pause();
        }

        if (isVisibleToUser) {
            updateMainTabs();
            if (isRecommendShowing()) {
                EventTracker.track("user_recommend_main_show", "follow", EventTracker.recBundle("grid"));
            } else if (getListAdapter() != null && ((FollowFeedAdapter) adapter).hasFeedOfType(2)) {
                EventTracker.track("user_recommend_main_show", "follow", EventTracker.recBundle("banner"));
            }

            AppConfig.getInstance().markFollowFragmentShown();
        }

        if (adapter != null) {
            if (isVisibleToUser && !isRecommendShowing()) {
                refreshBannerCard();
                refreshTopCard();
            }
        }
    }

    /**
     * A resultCode of -1 is Activity.RESULT_OK. Request 1 follows the panel's selected users.
     * Request 2 is the login started from a MediaItem with code 3; it opens the recorder only if a
     * recorder request is still pending.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == -1) {
            followPresenter.batchFollow(recommendGridView.getSelectedIds());
        }

        if (requestCode == 2 && resultCode == -1 && pendingRecord) {
            pendingRecord = false;
            openRecorder();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Posts FollowTag, detaches the presenter and releases both helpers. It then drops every
     * queued mainHandler callback so the delayed submission cannot run after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().post(new FollowTag());
        if (followPresenter != null) {
            followPresenter.detachView();
        }

        recommendFeedHelper.onDestroy();
        publishHelper.release();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Code 1 adds the item's feed at the top and refreshes the story card, but only when row 0 is
     * a bound RecentStoryHolder. Code 2 only refreshes that card. Code 3 marks a recorder request
     * as pending and asks for login with request code 2.
     */
    public void onEventMainThread(MediaItem item) {
        if (item == null) {
            return;
        }

        if (item.code == 1) {
            if (recyclerView.getAdapter().getItemCount() > 0) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(0);
                if (viewHolder instanceof RecentStoryHolder) {
                    RecentStoryHolder holder = (RecentStoryHolder) viewHolder;
                    addFeed(item.feed);
                    holder.notifyStoriesChanged();
                }
            }
        }

        if (item.code == 2) {
            if (recyclerView.getAdapter().getItemCount() > 0) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(0);
                if (viewHolder instanceof RecentStoryHolder) {
                    RecentStoryHolder holder = (RecentStoryHolder) viewHolder;
                    holder.notifyStoriesChanged();
                }
            }
        }

        if (item.code == 3) {
            pendingRecord = true;
            followPresenter.requestLogin(2);
        }
    }

    /**
     * Null or empty lists are ignored. The stories, with the list's position and loaded flag, go
     * straight to the story card at row 0 if it is bound; otherwise they are not kept anywhere.
     */
    public void onEventMainThread(MediaList list) {
        if (list == null || list.items == null) {
            return;
        }

        if (list.items.isEmpty()) {
            return;
        }

        if (recyclerView != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(0);
            if (viewHolder instanceof RecentStoryHolder) {
                RecentStoryHolder holder = (RecentStoryHolder) viewHolder;
                holder.setStories(list.items);
                holder.updateStoryState(list.position, list.loaded);
            }
        }
    }

    /**
     * With no videos in the list, the presenter is told to show the empty users state. If the
     * first item is of kind 2 and its holder is bound, that holder updates the given user's follow
     * state in place. needRefresh additionally calls showRefreshDone.
     */
    @Override
    public void onEventMainThread(LabelState labelState) {
        if (adapter != null) {
            if (((FollowFeedAdapter) adapter).countVideos() == 0 && followPresenter != null) {
                followPresenter.showEmptyUsers(true);
            }

            List<Feed> items = ((FollowFeedAdapter) adapter).getItems();
            if (items.size() > 0 && items.get(0) != null && items.get(0).getKind() == 2) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(0);
                if (viewHolder != null && viewHolder instanceof UserRecommendHolder) {
                    UserRecommendHolder userRecommendHolder = (UserRecommendHolder) viewHolder;
                    userRecommendHolder.updateFollowState(labelState.userId, labelState.following);
                }
            }
        }

        if (labelState.needRefresh) {
            showRefreshDone();
        }
    }

    /**
     * Stores the wrapper's entry, null included, as the marker item's current entry and refreshes
     * row 0. The adapter's pending flags are cleared only for a non-null entry whose latest feed
     * is missing or has an empty id.
     */
    public void onEventMainThread(MediaWrapper wrapper) {
        if (adapter == null) {
            return;
        }

        int index = findPromoPosition();
        if (index >= 0) {
            ((FollowFeedAdapter) adapter).getItems().get(index).followInfo.current = wrapper.entry;
            ((FollowFeedAdapter) adapter).refreshItem(0);
        }

        if (wrapper.entry != null && (wrapper.entry.latestFeed == null || TextUtils.isEmpty(wrapper.entry.latestFeed.feedId))) {
            ((FollowFeedAdapter) adapter).clearPendingFlags();
        }
    }
}
