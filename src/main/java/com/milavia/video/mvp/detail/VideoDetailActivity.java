/*
 * Shows a vertically paged, snap-to-item list of video feeds and plays whichever item is fully
 * visible. It opens in one of two modes. In list mode it reads feeds, position and list id from a
 * FeedPage posted as a sticky EventBus event. In single-feed mode it has WallpaperPresenter load
 * one id and gets the result in onFeedLoaded. Idle scrolls drive autoPlayVisibleVideo, impression
 * and view reporting, and load-more requests, which go out as FeedGroup events and come back
 * through onEventMainThread(FeedGroup). Playback is paused and resumed around the lifecycle, the
 * comment panel and feedback flows using the isPaused, isCommentVisible and isRefreshPending
 * flags.
 */
package com.milavia.video.mvp.detail;

import java.io.IOException;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.milavia.video.R;
import com.milavia.video.config.AppConfig;
import com.milavia.video.config.UserGuideConfig;
import com.milavia.video.base.VideoBaseActivity;
import com.milavia.video.event.FeedGroup;
import com.milavia.video.event.FeedItem;
import com.milavia.video.event.FeedPage;
import com.milavia.video.event.LabelState;
import com.milavia.video.event.TypedIndex;
import com.milavia.video.processor.ProcessorRegistry;
import com.milavia.video.processor.ResultProcessor;
import com.milavia.video.utils.BitmapCache;
import com.milavia.video.utils.ImageLoader2;
import com.milavia.video.mvp.feed.StatsParamRegistry;
import com.milavia.video.mvp.comment.model.CommentIndex;
import com.milavia.video.mvp.detail.item.VideoCardHolder;
import com.milavia.video.mvp.feedback.ReasonDialog;
import com.milavia.video.mvp.follow.FollowPresenter;
import com.milavia.video.mvp.main.MainActivity;
import com.milavia.video.mvp.main.presenter.FeedActionPresenter;
import com.milavia.video.mvp.main.presenter.WhatsAppShare;
import com.milavia.video.mvp.topic.TopicActivity;
import com.milavia.video.mvp.usercenter.profile.ProfileActivity;
import com.milavia.video.mvp.usercenter.tabs.LocalVideoPresenter;
import com.gyf.barlibrary.ImmersionBar;
import com.syvano.utils.CollectionUtils;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.ToastUtils;
import app.callback.WeakHolder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.syvano.Feed;
import com.syvano.analytics.EventManager;
import com.syvano.analytics.EventTracker;
import com.syvano.tracking.impression.ImpressionDispatcher;
import com.syvano.gallery.model.UploadState;
import com.syvano.prefs.UserProfilePref;
import com.syvano.push.PushItem;
import com.syvano.push.PushTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import lombok.SneakyThrows;

import androidx.recyclerview.widget.PagerSnapHelper;
public class VideoDetailActivity extends VideoBaseActivity implements WallpaperPresenter.WallpaperView{

    /**
     * Default wait in milliseconds before a newly selected card starts playing; subclasses can
     * change it by overriding getLoadDelay.
     */
    private static final long DELAY_TIME = 50;
    private LinearLayoutManager layoutManager;

    private ImageView coverImageView;
    /**
     * Card holder selected for playback. It is replaced in autoPlayVisibleVideo and is null until
     * the first auto-play finds a VideoCardHolder, so click and event handlers check it first.
     */
    private VideoCardHolder currentVideoView;
    private VideoCardHolder previousVideoView;
    /**
     * Adapter position of the selected card. It starts at FeedPage.count in list mode and becomes
     * the first completely visible item on each auto-play.
     */
    protected int currentPosition;
    /**
     * List source id from FeedPage.source; "-1" marks a fixed list that never loads more, and
     * FeedGroup replies must match it.
     */
    private String listId = "";
    /**
     * Tab id from FeedPage.tabId, sent with load-more requests and TypedIndex events and checked
     * on FeedGroup replies.
     */
    private int pageSource;
    private WhatsAppShare moreMenu;
    private FollowPresenter followManager = new FollowPresenter();
    private FeedActionPresenter likeManager =new FeedActionPresenter();
    private WallpaperPresenter viewTracker = new WallpaperPresenter();
    private LocalVideoPresenter videoFileManager = new LocalVideoPresenter();
    /**
     * One retriever handed to whichever card becomes current, released in onDestroy.
     */
    private final MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
    /**
     * Whether the current card was playing when syncPlayerState last paused it; FeedItem index 9
     * resumes only when this is true.
     */
    private boolean wasPlaying;
    /**
     * Feed whose follow was tried without a login profile. An UploadState event retries the follow
     * for it, and every auto-play clears it.
     */
    private Feed pendingFollowFeed = null;
    protected RecyclerView recyclerView;
    protected VideoDetailAdapter adapter;
    /**
     * Sticky FeedPage read at start-up; null in single-feed mode or when no sticky event was
     * posted.
     */
    protected FeedPage feedParams;
    protected List<Feed> feeds;
    /**
     * Referring page name passed on to tracking, presenters and the adapter.
     */
    protected String lastPage = "";
    protected SwipyRefreshLayout refreshLayout;
    private boolean isShowComment;
    private boolean isLoadingMore = false;
    private ProgressBar loadingBar;
    private CommentPanel panelController;

    /**
     * Stays true from creation until the first onResume and again after onPause; onFeedLoaded
     * auto-plays only while this is false.
     */
    private boolean isPaused = true;
    /**
     * Set while a feedback flow is open so that onResume leaves playback stopped; cleared by the
     * ReasonDialog event.
     */
    private boolean isRefreshPending = false;
    /**
     * Whether the comment panel is open, as reported by CommentIndex events; passed to setPlaying
     * when playback resumes.
     */
    private boolean isCommentVisible = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * From the finish_when_load_more_switch extra; when true, a bottom pull closes this screen and
     * opens the topic after requesting more.
     */
    private boolean finishOnLoadMore = false;

    private FollowPresenter.FollowView followCallback = new EmptyFollowListener();

    /**
     * Registered with ProcessorRegistry under a fixed key in onPreInit and removed in onDestroy.
     * It answers with the FeedPage query, or null when there is no FeedPage or its query is empty.
     */
    private ResultProcessor<Object, String> topicIdProvider = new ResultProcessor() {
        @Override
        public Object process(Object input) {
            return resolveTopicId(input);
        }
        public String resolveTopicId(Object input) {
            if (feedParams != null && !TextUtils.isEmpty(feedParams.query)) {
                return feedParams.query;
            }
            return null;
        }
    };

    /**
     * Stamps pageIndex on the FeedPage and posts it sticky for readIntentExtras to pick up. On
     * Lollipop or later, when an image reference exists, it starts with a shared-element
     * transition named after pageTitle, and prepareSharedElementTransition sets up the matching
     * end.
     */
    public static void start(Activity activity, String lastPage, FeedPage feedParams, int pageIndex, boolean showComment) {
        if (feedParams != null) {
            // A pageIndex of 1 later stops avatar clicks from opening a profile.
            feedParams.pageIndex = pageIndex;
            EventBus.getDefault().postSticky(feedParams);
        }
        Intent intent = new Intent(activity, VideoDetailActivity.class);
        intent.putExtra("last_page", lastPage);
        intent.putExtra("is_show_comment", showComment);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && feedParams != null && feedParams.getImageRef() != null) {
            ActivityCompat.startActivity(activity, intent,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, feedParams.getImageRef().get(), feedParams.pageTitle).toBundle());
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Same as the five-argument start with pageIndex 0.
     */
    public static void start(Activity activity, String lastPage, FeedPage feedParams, boolean showComment) {
        start(activity, lastPage, feedParams, 0, showComment);
    }

    /**
     * Single-feed mode: an empty id does nothing and no FeedPage is posted. readIntentExtras sees
     * key_feed_id and loads that feed itself.
     */
    public static void startWithFeedId(Context context, String lastPage, String feedId, boolean showComment) {
        if (TextUtils.isEmpty(feedId)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, VideoDetailActivity.class);
        intent.putExtra("last_page", lastPage);
        intent.putExtra("key_feed_id", feedId);
        intent.putExtra("is_show_comment", showComment);
        context.startActivity(intent);
    }

    /**
     * Unlike start, the FeedPage is posted exactly as given, with pageIndex left unchanged and no
     * shared-element transition.
     */
    public static void startWithLoadMoreSwitch(Context context, String lastPage, boolean finishOnLoadMore, FeedPage feedParams) {
        EventBus.getDefault().postSticky(feedParams);
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("last_page", lastPage);
        intent.putExtra("finish_when_load_more_switch", finishOnLoadMore);
        context.startActivity(intent);
    }

    /**
     * On the first visit, while the config says the guide hasn't been shown, shows the guide
     * overlay, runs the tip once its view is ready, and marks the guide shown. On later visits
     * only the tip is shown, and only while the first-like-tips flag is still set.
     */
    private void showGuideOverlay() {
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        if (!AppConfig.getInstance().isShowDetailGuide()) {
            DetailGuide.getInstance().show(decorView, new DetailGuide.ViewCallback() {
                @Override
                public void onViewReady(View v) {
                    showVideoTip("");
                }
            });
            AppConfig.getInstance().markDetailGuideShown();
            return;
        }
        if (UserGuideConfig.getInstance().isFirstDetailLikeTips()) {
            showVideoTip("");
        }
    }

    /**
     * True when a card is selected, the list is not fixed and the comment panel is closed;
     * showVideoTip uses it to decide whether a tip may appear.
     */
    private boolean isLoadMoreAllowed() {
        return currentVideoView != null && !isFeedListFixed() && !panelController.isShowing();
    }

    /**
     * Makes the first completely visible item current and starts it after getLoadDelay, unless
     * that item is already current and playing. It stops the old card, posts a TypedIndex when the
     * position differs from the opening one, clears any pending follow and reports an impression.
     */
    private void autoPlayVisibleVideo() {
        if (layoutManager == null || adapter == null || recyclerView == null) {
            return;
        }
        // LinearLayoutManager returns -1 when no item is fully visible, and the range check below
        // rejects it.
        int visibleIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (visibleIndex < 0 || visibleIndex >= adapter.getItemCount()) {
            return;
        }
        // A second idle event with no movement must not restart a card that is already playing.
        if (currentPosition == visibleIndex && currentVideoView != null && currentVideoView.getVideoManager() != null && currentVideoView.getVideoManager().isPlaying()) {
            return;
        }
        currentPosition = visibleIndex;
        // Null when the item has no laid-out holder. The old card then stays current, but the
        // index event and impression below still run for the new position.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentPosition);
        if (holder instanceof VideoCardHolder) {
            if (currentVideoView != null) {
                currentVideoView.onPlaybackStopped();
            }
            currentVideoView = (VideoCardHolder) holder;
            if (currentVideoView != null) {
                // Fixed lists (listId "-1") turn on the card's auto-play flag; other lists turn it
                // off.
                currentVideoView.setAutoPlay(isFeedListFixed());
            }
            currentVideoView.setRetriever(metadataRetriever);
            // The start runs on the main handler after getLoadDelay ms (50 by default). It is
            // skipped once the activity is finishing, and onDestroy removes any start still
            // pending.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    currentVideoView.startPlay();
                }
            }, getLoadDelay());
        }
        if (currentVideoView != null) {
            // The feed's own sortOrder is preferred, and a negative value falls back to the
            // adapter position. Example: sortOrder -1 at adapter position 4 posts index 4.
            int itemPosition = currentVideoView.getFeed().sortOrder;
            if (itemPosition < 0) {
                itemPosition = currentPosition;
            }
            // Only a position different from the one this screen opened on is announced; in
            // single-feed mode feedParams is null and nothing is posted.
            if (feedParams != null && itemPosition != feedParams.count) {
                TypedIndex indexEvent = new TypedIndex(pageSource, itemPosition);
                indexEvent.label = listId;
                EventBus.getDefault().post(indexEvent);
            }
        }
        pendingFollowFeed = null;
        reportImpression();
    }

    /**
     * Binds likeManager to the current card, then records in wasPlaying whether it was playing and
     * pauses it if so. onPausePlayback and onFeedbackClick both use it, and FeedItem index 9
     * checks the recorded flag before resuming.
     */
    private void syncPlayerState() {
        if (currentVideoView == null) return;
        likeManager.setCard(currentVideoView);
        if (currentVideoView.getVideoManager() == null) return;
        wasPlaying = currentVideoView.getVideoManager().isPlaying();
        if(currentVideoView != null && wasPlaying) {
            currentVideoView.getVideoManager().pause();
        }
    }

    /**
     * Enqueues an impression for the feed at currentPosition. Out-of-range positions, null feeds
     * and promoted feeds are skipped.
     */
    private void reportImpression() {
        if (currentPosition < 0 || currentPosition >= adapter.getItemCount()) {
            return;
        }
        Feed feed = adapter.getItem(currentPosition);
        if (feed == null || feed.promoted) {
            return;
        }
        ImpressionDispatcher.getInstance().enqueue(feed, currentPosition, "impression_detail", "detail", lastPage);
    }

    /**
     * Marks the screen paused before syncPlayerState, so a later onFeedLoaded will not auto-play
     * until onResume.
     */
    private void onPausePlayback() {
        isPaused = true;
        syncPlayerState();
        if (currentVideoView != null) {
            currentVideoView.setVisibleAndPlay(false);
        }
    }

    /**
     * Requests more only when the list has more than 3 items and the last visible position is past
     * the third-from-last index. Example: with 10 items, position 7 does nothing (10 - 3 >= 7) and
     * position 8 calls loadMore. Lists of 3 or fewer never load from here.
     */
    private void loadMoreIfNearEnd(int lastVisiblePosition) {
        int itemCount = (adapter != null && adapter.getItems() != null) ? adapter.getItems().size() : 0;
        if (itemCount <= 3) {
            return;
        }
        if (itemCount - 3 >= lastVisiblePosition || isLoadingMore) {
            return;
        }
        loadMore();
    }

    /**
     * Auto-play is deferred to a later main-thread message, after the caller's removal and
     * notifyDataSetChanged. It runs only for events whose badgeCount equals this activity's
     * hashCode.
     */
    private void scheduleAutoPlay(final FeedItem event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isEventOwnedByThis(event)) {
                    return;
                }
                Log.e("startPlayVideo", "autoPlayVideo");
                autoPlayVisibleVideo();
            }
        });
    }

    /**
     * Opens the comment panel on the given feed with the current card; does nothing before
     * onPreInit creates the panel.
     */
    private void updateFeedInPanel(Feed item, int position) {
        if (panelController == null) {
            return;
        }
        panelController.showComments(item, position, lastPage, currentVideoView);
    }

    /**
     * Shows text through the current card's onShare and then clears the first-like-tips flag. When
     * isLoadMoreAllowed is false nothing happens and the flag stays set.
     */
    private void showVideoTip(String text) {
        if (!isLoadMoreAllowed()) {
            return;
        }
        if (currentVideoView != null) {
            currentVideoView.onShare(text);
        }
        UserGuideConfig.getInstance().dismissFirstDetailLikeTips();
    }

    /**
     * Events carry, in badgeCount, the hashCode of the activity they belong to; a null event never
     * matches.
     */
    private boolean isEventOwnedByThis(FeedItem event) {
        return event != null && event.badgeCount == this.hashCode();
    }

    /**
     * Must run before readIntentExtras and setupRecyclerView, which use these views.
     */
    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipyrefreshlayout);
        loadingBar = (ProgressBar) findViewById(R.id.loading_progressbar);
        coverImageView = (ImageView) findViewById(R.id.video_cover_imageview);
    }

    /**
     * Attaches the presenters to this activity. viewTracker gets this activity as its
     * WallpaperView, which implements onFeedLoaded and onFeedError.
     */
    private void initPresenters() {
        moreMenu = new WhatsAppShare(this);
        viewTracker.attach(this, this);
        followManager.attach(this, followCallback);
        likeManager.attach(this, null);
    }

    /**
     * onPreInit calls this after readIntentExtras has read the sticky FeedPage. Removing all
     * sticky events here drops it, along with every other sticky event, before this activity
     * subscribes.
     */
    private void registerEventBus() {
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().register(this);
    }

    private void setupRecyclerView() {
        // Asks for 100 pixels of extra layout beyond the visible area.
        layoutManager = new LinearLayoutManager(this) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 100;
            }

        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Jumps to the opening position taken from FeedPage.count; position 0 needs no scroll.
        if (currentPosition > 0) {
            recyclerView.scrollToPosition(currentPosition);
        }
        adapter.setFeedListener(new FeedActionHandler(this));
        // Keeps at most one off-screen item view cached before views go back to the pool.
        recyclerView.setItemViewCacheSize(1);
        // Snaps each fling to one item, so once scrolling stops,
        // findFirstCompletelyVisibleItemPosition finds the card to play.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state (0) does work; dragging and settling return early.
                if (newState != 0) {
                    return;
                }
                // The guide overlay is shown in list mode only.
                if (TextUtils.isEmpty(getIntent().getStringExtra("key_feed_id"))) {
                    showGuideOverlay();
                }
                autoPlayVisibleVideo();
                if (currentVideoView != null) {
                    viewTracker.reportEvent(currentVideoView.getFeed(), "detail", lastPage);
                }
                loadMoreIfNearEnd(layoutManager.findLastVisibleItemPosition());
                reportImpression();
                EventManager.getInstance().scheduleDelayedUpload();
            }
        });
        // A pull at the bottom triggers loading more. The trigger distance is 40dp converted to
        // pixels, for example 120 px at density 3.0.
        refreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTTOM);
        float density = getResources().getDisplayMetrics().density;
        refreshLayout.setDistanceToTriggerSync((int) (40.0f * density));
        refreshLayout.setOnRefreshListener(direction -> {
            if (direction != SwipyRefreshLayoutDirection.BOTTOM) {
                return;
            }
            loadMore();
            // loadMore runs first; with finishOnLoadMore set, the screen then closes and opens the
            // topic.
            if (!finishOnLoadMore) {
                return;
            }
            finishAndOpenTopic();
        });
    }

    /**
     * finish() does not return early, so the topic screen is still started when a query exists;
     * without a query the screen only finishes.
     */
    private void finishAndOpenTopic() {
        finish();
        if (feedParams == null || TextUtils.isEmpty(feedParams.query)) {
            return;
        }
        TopicActivity.startWithLastPage(this, lastPage, feedParams.query);
    }

    /**
     * List mode only: after 100 ms it plays the visible card and, unless the screen was opened to
     * show comments, shows the guide. Single-feed mode auto-plays from onFeedLoaded instead.
     */
    private void scheduleInitialAutoPlay() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("key_feed_id"))) {
            return;
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                autoPlayVisibleVideo();
                if (!isShowComment) {
                    showGuideOverlay();
                }
            }
        }, 100);
    }

    /**
     * Builds the end of the transition set up in start. It postpones the enter transition, copies
     * the source image into coverImageView and names the view after pageTitle, then lets the
     * transition run.
     */
    private void prepareSharedElementTransition() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || feedParams == null || feedParams.getImageRef() == null) {
            return;
        }
        postponeEnterTransition();
        // A bitmap image is copied as RGB_565 and kept in BitmapCache under feedParams.count. A
        // TransitionDrawable is shown directly, with cross-fade turned off.
        if (feedParams.getImageRef() != null && feedParams.getImageRef().get() != null) {
            Drawable drawable = ((ImageView) feedParams.getImageRef().get()).getDrawable();
            Bitmap bitmap = null;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof TransitionDrawable) {
                ((TransitionDrawable) drawable).setCrossFadeEnabled(false);
                coverImageView.setImageDrawable(drawable);
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                try {
                    Bitmap srcBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                    BitmapCache.cacheBitmap(srcBitmap, feedParams.count);
                    coverImageView.setImageBitmap(BitmapCache.getCachedBitmap());
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
            }

        }

        ViewCompat.setTransitionName(coverImageView, feedParams.pageTitle);
        startPostponedEnterTransition();
    }

    /**
     * When opened to show comments in list mode, opens the comment panel 500 ms later on the feed
     * at the starting position. Example: count 2 opens comments for feeds.get(2).
     */
    private void finishRefresh() {
        if (isShowComment) {
            if (feedParams == null) return;
            if (feeds != null && !feeds.isEmpty()) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (feedParams != null) {
                            updateFeedInPanel(feeds.get(feedParams.count), feedParams.count);
                        }
                    }
                }, 500L);
            }
        }
    }

    private boolean isFeedListFixed() {
        return "-1".equals(listId);
    }

    @Override
    public void onFeedLoaded(Feed feed) {
        if (isFinishing()) {
            return;
        }
        loadingBar.setVisibility(View.GONE);
        feeds = new ArrayList<>();
        feeds.add(feed);
        adapter.clear();
        adapter.addItems(feeds);
        recyclerView.setAdapter(adapter);
        adapter.setSourceTag(lastPage);
        adapter.notifyDataSetChanged();
        if (!isPaused && !isFinishing()) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    autoPlayVisibleVideo();
                }
            }, 50L);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Audio service lookups go through the application context.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (DisplayUtils.isTouchOutside(v, ev)) {
                DisplayUtils.hideKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onPreInit() {
        panelController = new CommentPanel(getFragmentManager());
        ProcessorRegistry.getInstance().register("getTopicId::VideoDetailActivity", topicIdProvider);
        findViews();
        initPresenters();
        ImmersionBar.with(this).transparentStatusBar().init();

        adapter = new VideoDetailAdapter();
        readIntentExtras();
        registerEventBus();
        setupRecyclerView();
        scheduleInitialAutoPlay();
        prepareSharedElementTransition();
        finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    protected void readIntentExtras() {
        // List mode takes feeds, tab, list id and position from the sticky FeedPage; if there is
        // none, it logs and keeps the defaults. Single-feed mode asks viewTracker to load the id,
        // shows the progress bar and a placeholder feed until onFeedLoaded, and turns off pulling
        // to load more.
        lastPage = getIntent().getStringExtra("last_page");
        isShowComment = getIntent().getBooleanExtra("is_show_comment", false);
        finishOnLoadMore = getIntent().getBooleanExtra("finish_when_load_more_switch", false);
        if (TextUtils.isEmpty(getIntent().getStringExtra("key_feed_id"))) {
            feedParams = EventBus.getDefault().getStickyEvent(FeedPage.class);
            if (feedParams == null) {
                Log.e("", "### FeedParams is null !");
                return;
            }

            pageSource = feedParams.tabId;
            feeds = feedParams.feeds;
            listId = feedParams.source;
            currentPosition = feedParams.count;
            // FeedPage.loading decides whether the adapter's cards auto-play.
            adapter.setAutoPlay(feedParams.loading);
            adapter.setSourceTag(lastPage);
            adapter.addItems(feeds);
        } else {
            feeds = new ArrayList<>();
            viewTracker.loadFeed(getIntent().getStringExtra("key_feed_id"));
            loadingBar.setVisibility(View.VISIBLE);

            // For push launches, click and delivery are reported for the attached PushItem, if
            // there is one.
            if (getIntent().getBooleanExtra("key_is_from_push", false)) {
                PushItem pushItem = getIntent().getParcelableExtra("key_push_item");
                if (pushItem != null) {
                    PushTracker.trackClick(pushItem);
                    PushTracker.reportDelivery(pushItem);
                }
            }

            feeds = new ArrayList<>();
            feeds.add(VideoDetailAdapter.createPlaceholderFeed());
            adapter.addItems(feeds);
            recyclerView.setAdapter(adapter);
            adapter.setSourceTag(lastPage);
            adapter.notifyDataSetChanged();
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * Delay before a selected card starts; autoPlayVisibleVideo uses it for every start.
     */
    protected long getLoadDelay() {
        return DELAY_TIME;
    }

    /**
     * Posts a FeedGroup request built from 2, listId, "detail" and lastPage, selected for
     * pageSource. Nothing is sent while a request is in flight or for a fixed list, but the
     * refresh spinner is stopped either way.
     */
    protected void loadMore() {
        if (isLoadingMore || isFeedListFixed()) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            return;
        }
        // This flag is cleared in onEventMainThread(FeedGroup) once a matching reply arrives.
        isLoadingMore = true;
        FeedGroup group = new FeedGroup(2, listId, "detail", lastPage);
        group.setSelectedIndex(pageSource);
        EventBus.getDefault().post(group);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (panelController != null) {
            panelController.forwardActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (panelController.isShowing()) {
            panelController.hideComments();
            return;
        }
        overridePendingTransition(0, R.anim.base_slide_right_out);
        finish();
    }

    /**
     * Releases what this screen set up: the processor key, the guide, adapter holders, both
     * players, the retriever, the cached cover bitmap, the presenters, the EventBus registration
     * and pending posts. Push launches then open MainActivity: at the topic when there is one,
     * plainly when there is no push type, or for the push type, with the push item and the first
     * feed posted sticky.
     */
    @SneakyThrows
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProcessorRegistry.getInstance().remove("getTopicId::VideoDetailActivity");
        ImmersionBar.with(this).destroy();
        DetailGuide.getInstance().release();
        if (adapter != null) {
            adapter.releaseHolders();
        }
        if (currentVideoView != null) {
            currentVideoView.onPlaybackStopped();
            if (currentVideoView.getVideoManager() != null) {
                currentVideoView.getVideoManager().stop();
                currentVideoView.getVideoManager().release();
            }
        }
        ViewPool.clearPool();
        if (previousVideoView != null && previousVideoView.getVideoManager() != null) {
            previousVideoView.getVideoManager().stop();
            previousVideoView.getVideoManager().release();
        }
        try {
            metadataRetriever.release();
        } catch (IOException e) {
            // since API 33 release() may throw
            e.printStackTrace();
        }
        BitmapCache.recycleCachedBitmap();
        followManager.detach();
        likeManager.release();
        viewTracker.detach();
        EventBus.getDefault().unregister(this);
        // Drops all pending auto-play, start and comment-panel posts so none runs after
        // destruction.
        mainHandler.removeCallbacksAndMessages(null);
        panelController.release();

        if (getIntent().getBooleanExtra("key_is_from_push", false)) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("key_topic_id"))) {
                MainActivity.startWithTopic(this, getIntent().getStringExtra("key_topic_id"));
            } else if(TextUtils.isEmpty(getIntent().getStringExtra("key_push_type"))) {
                MainActivity.start(this);
            } else {
                PushItem pushItem = getIntent().getParcelableExtra("key_push_item");
                EventBus.getDefault().postSticky(pushItem);

                // The first feed is flagged promoted and adFlag before it is posted sticky, and
                // only when it has a feed id.
                if (feeds.size() > 0 && !TextUtils.isEmpty(feeds.get(0).feedId)) {
                    Feed feed = feeds.get(0);
                    if (feed != null) {
                        feed.promoted = true;
                        feed.adFlag = true;
                        EventBus.getDefault().postSticky(feed);
                    }
                }
                MainActivity.startWithPushType(this, getIntent().getStringExtra("key_push_type"));
            }
        }
    }

    /**
     * Acts on event.index. 2 and 7 remove a feed, and 7 also finishes when it is the current card.
     * 3, 4, 5 and 10 pass the click to the event's listener, or drop the item at event.position
     * when there is none; 10 also sets a wallpaper. 8 tells the listener the feed changed, and 9
     * resumes playback that syncPlayerState paused.
     */
    public void onEventMainThread(FeedItem event) {
        if (event.index == 2 || event.index == 7) {
            if (currentVideoView != null && currentVideoView.isCurrentFeed(event.feed)) {
                currentVideoView.onPlaybackStopped();
                // onDeleteClick posts index 7 after deleting a local file, so deleting the card on
                // screen closes this screen.
                if (event.index == 7) {
                    finish();
                    return;
                }
            }
            adapter.removeItem(event.feed);
            adapter.notifyDataSetChanged();
            // With an empty list there is nothing to play, so the screen closes; otherwise the new
            // visible card is auto-played.
            if (adapter.getItemCount() == 0) {
                finish();
            } else {
                scheduleAutoPlay(event);
            }
        }

        if (event.index == 5 || event.index == 3 || event.index == 10
                || event.index == 4) {
            if (event.clickListener != null) {
                event.dispatchClick(event.feed);
                // The first like on the current card shows a one-time tip pointing to the
                // profile's liked videos, then clears that flag.
                if (null != currentVideoView && UserGuideConfig.getInstance().isFirstDetailLike()
                        && event.index == 3 && event.clickListener.equals(currentVideoView)) {
                    showVideoTip(this.getResources().getString(R.string.go_to_profile_page_to_check_your_liked_videos));
                    UserGuideConfig.getInstance().dismissFirstDetailLike();
                }

            } else {
                adapter.removeItem(adapter.getItem(event.position));
            }
            if(event.index == 10) {
                viewTracker.setAsWallpaper(event, this, currentVideoView, lastPage);
            }
        }

        if (event.index == 8 && event.clickListener != null) {
            event.clickListener.onFeedChanged(event.feed);
        }

        // Resumes only when the card was playing before syncPlayerState paused it and is still
        // paused.
        if(event.index == 9 && wasPlaying && currentVideoView != null
                && currentVideoView.getVideoManager().isPaused()) {
            currentVideoView.getVideoManager().resume();
        }
    }


    /**
     * When the event name equals the current author's id, ignoring case, copies the visible flag
     * onto that author and re-renders the card. An empty name never matches.
     */
    public void onEventMainThread(LabelState event) {
        if (this.currentVideoView == null) {
            return;
        }
        String channelRegion = this.currentVideoView.getFeed().author.id;
        if (!TextUtils.isEmpty(event.name) && channelRegion.equalsIgnoreCase(event.name) ) {
            this.currentVideoView.getFeed().author.visible = event.visible;
            this.currentVideoView.render(this.currentVideoView.getFeed(), this.currentPosition);
        }
    }

    /**
     * Accepts only replies that match this listId, have count 4 and are selected for pageSource,
     * then stops the spinner and clears the loading flag. Items already in the adapter are
     * excluded before appending, and only the new range is announced. Example: 10 existing and 5
     * new items announce inserts at positions 10 to 14.
     */
    public void onEventMainThread(FeedGroup group) {
        if (!group.matchesTitle(listId)) {
            return;
        }
        if (group.count != 4) {
            return;
        }
        if (!group.isSelected(pageSource)) {
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        isLoadingMore = false;
        // When hasManyItems is false nothing is appended, but the load already counts as finished,
        // so the next pull can request again.
        if (!group.hasManyItems()) {
            return;
        }
        List newFeeds = CollectionUtils.excludeExisting(group.feeds, adapter.getItems());
        int offset = adapter.getItems().size();
        adapter.getItems().addAll(newFeeds);
        adapter.notifyItemRangeInserted(offset, newFeeds.size());
    }

    /**
     * Only events tagged with this activity's hashCode count; a tag of 0 or less is ignored. Index
     * 1 marks the panel open, saves the card's position and stops it. 2 and 3 mark it closed and
     * restart the card. 4 marks it closed and hides the panel.
     */
    public void onEventMainThread(CommentIndex commentIndex) {
        if (commentIndex.offset <= 0 || commentIndex.offset != this.hashCode()) {
            return;
        }
        switch (commentIndex.index) {
            case 2:
            case 3:
                isCommentVisible = false;
                isPaused = false;
                if (currentVideoView != null) {
                    currentVideoView.setVisibleAndPlay(true);
                }
                break;
            case 1:
                isCommentVisible = true;
                if (currentVideoView != null) {
                    currentVideoView.saveCurrentPosition();
                    currentVideoView.setPlaying(false,true);
                }
                break;
            case 4:
                isCommentVisible = false;
                panelController.hideComments();
                break;
        }
    }

    /**
     * This clears the hold set in onFeedbackClick so onResume may restart playback again. Playback
     * is resumed here if it is not already running.
     */
    public void onEventMainThread(ReasonDialog reasonDialog) {
        if (null != currentVideoView) {
            boolean isPlaying = currentVideoView.getVideoManager().isPlaying();
            isRefreshPending = false;
            if (!isPlaying) {
                currentVideoView.setPlaying(true,isCommentVisible);
            }
        }
    }

    /**
     * Any UploadState retries a follow that was tried without a login profile, then forgets the
     * feed, so the retry happens once.
     */
    public void onEventMainThread(UploadState state) {
        if (state != null && pendingFollowFeed != null) {
            followManager.setSource(pendingFollowFeed.author.id);
            followManager.toggleFollow(pendingFollowFeed.author.toUser(), "detail_page", "detail", lastPage);
            pendingFollowFeed = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && panelController != null && panelController.isShowing()) {
            panelController.hideComments();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPausePlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        if (currentVideoView != null) {
            // While a feedback flow opened from onFeedbackClick is pending, resuming does not
            // restart playback.
            if (!isRefreshPending) {
                currentVideoView.setPlaying(true,isCommentVisible);
            }
        }
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    @Override
    public void onFeedError() {
        loadingBar.setVisibility(View.GONE);
        ToastUtils.show(getApplicationContext(), R.string.video_load_failed);
        finish();
    }

    /**
     * The activity is held through a weak reference so the adapter's listener does not keep it
     * alive. Each callback checks isAlive() before using it.
     */
    private static class FeedActionHandler extends WeakHolder<VideoDetailActivity> implements FeedActionListener {

        public FeedActionHandler(VideoDetailActivity activity) {
            super(activity);
        }

        @Override
        public void onBackClick(Feed feed, int position) {
            if (isAlive()) {
                get().onBackPressed();
            }
        }

        @Override
        public void onAvatarClick(Feed feed, int position) {
            // Profiles are not opened when the screen was started with pageIndex 1.
            if (!TextUtils.isEmpty(feed.author.id) && isAlive()) {
                VideoDetailActivity activity = get();
                if (activity != null && (activity.feedParams == null || activity.feedParams.pageIndex != 1)) {
                    ProfileActivity.start(get(), feed.author.toUser(), "detail");
                }
            }
        }

        @Override
        public void onFollowClick(Feed feed, int position) {
            if (TextUtils.isEmpty(feed.author.id) || !isAlive()) {
                return;
            }
            VideoDetailActivity activity = get();
            if (!UserProfilePref.getInstance().hasLoginProfile()) {
                activity.pendingFollowFeed = feed;
            }
            activity.followManager.setSource(feed.author.id);
            activity.followManager.toggleFollow(feed.author.toUser(), "detail_page", "detail", activity.lastPage);
        }

        @Override
        public void onLikeClick(Feed feed, int position) {
            if (!TextUtils.isEmpty(feed.feedId) && isAlive()) {
                VideoDetailActivity activity = get();
                Bundle params = EventTracker.feedBundle(feed, activity.lastPage);
                StatsParamRegistry.getInstance().appendParams(feed != null ? feed.channel : "", params);

                EventTracker.track(feed.favorited ? "click_unlike" : "click_like", "detail", params);
                activity.likeManager.setCard(activity.currentVideoView);
                activity.likeManager.toggleLike(feed, position, "detail", activity.lastPage);
            }
        }

        @Override
        public void onShareClick(Feed feed, int position) {
            if (!TextUtils.isEmpty(feed.feedId) && isAlive()) {
                VideoDetailActivity activity = get();
                if (activity.currentVideoView == null) {
                    return;
                }
                activity.moreMenu.setCard(activity.currentVideoView);
                activity.moreMenu.shareFeed(activity, feed, position,  "detail", activity.lastPage);
            }
        }

        @Override
        public void onDeleteClick(final Feed feed, final int position) {
            if (!TextUtils.isEmpty(feed.feedId)) {
                final VideoDetailActivity activity = get();
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity).setMessage(R.string.delete_comfirm);
                dialogBuilder.setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (feed.isHidden()) {
                            activity.videoFileManager.deleteByPath(feed.fileUrl);
                            File file = new File(feed.fileUrl);
                            if (!file.exists()) {
                                return;
                            }
                            file.delete();
                            EventBus.getDefault().post(new FeedItem(feed, 7, position, null));
                            return;
                        }
                        activity.likeManager.deleteFeed(feed, position,  "detail", activity.lastPage);

                    }
                }).create().show();
            }
        }

        @Override
        public void onFeedbackClick(final Feed feed, final int position) {
            if (!TextUtils.isEmpty(feed.feedId) && isAlive()) {
                VideoDetailActivity activity = get();
                activity.isRefreshPending = true;
                activity.syncPlayerState();
                activity.likeManager.openFeedback(feed, position,  "detail", activity.lastPage);
            }
        }

        @Override
        public void onWallpaperClick(Feed feed, int position) {
            if (feed == null || TextUtils.isEmpty(feed.feedId) || !isAlive()) {
                return;
            }
            VideoDetailActivity activity = get();
            if (activity.viewTracker != null && activity.currentVideoView != null) {
                activity.viewTracker.reportEvent(activity.currentVideoView.getFeed(), "detail", activity.lastPage);
            }
        }

        @Override
        public void onCommentClick(final Feed feed, int position) {
            if (!TextUtils.isEmpty(feed.feedId) && isAlive()) {
                VideoDetailActivity activity = get();
                activity.updateFeedInPanel(feed, position);
                EventTracker.track("click_comment", "detail", EventTracker.feedBundle(feed, activity.lastPage));
            }
        }

    }
}
