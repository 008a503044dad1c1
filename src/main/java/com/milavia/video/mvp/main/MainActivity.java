/*
 * Runs the app's main screen: it hosts the bottom-navigation tabs through MainNavigator, wires the
 * publish button and its menu, and routes incoming intents to a topic page, a push tab or
 * IntentRouter. MainPresenter loads the home counts and publishes videos, and its results come
 * back through showCounts and onItemShared. UploadProgressPresenter handles upload actions and
 * state changes. Callbacks named onEventMainThread, one per event type, react to account, upload,
 * count and navigation changes. Storage permission uses two flows: request code 101 opens the
 * publish menu, and request code 1 opens a pending file chooser.
 */
package com.milavia.video.mvp.main;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.base.VideoBaseActivity;
import com.milavia.video.config.PublishConfig;
import com.milavia.video.config.UserGuideConfig;
import com.milavia.video.event.EmptyItem;
import com.milavia.video.event.EmptyModel;
import com.milavia.video.event.GalleryHolder;
import com.milavia.video.event.ItemPair;
import com.milavia.video.mvp.login.LoginActivity;
import com.milavia.video.mvp.main.effects.ChooseVideoActivity;
import com.milavia.video.mvp.main.guide.GuideViews;
import com.milavia.video.mvp.main.setting.EffectsPreviewLauncher;
import com.milavia.video.mvp.main.nav.MainNavigator;
import com.milavia.video.mvp.main.nav.NavigationBar;
import com.milavia.video.mvp.main.presenter.MainPresenter;
import com.milavia.video.mvp.main.presenter.UploadProgressPresenter;
import com.milavia.video.mvp.main.publish.PublishButtonBinder;
import com.milavia.video.mvp.main.recorder.VideoRecorderActivity;
import com.milavia.video.mvp.main.recorder.shot.animation.ShotAnimation;
import com.milavia.video.mvp.notification.NotificationFragment;
import com.milavia.video.mvp.notification.NotificationPrefs;
import com.milavia.video.mvp.search.MainSearchFragment;
import com.milavia.video.mvp.splash.SplashUtils;
import com.milavia.video.mvp.topic.TopicActivity;
import com.milavia.video.mvp.usercenter.fragment.ProfileFragment;
import com.milavia.video.utils.IntentRouter;
import com.milavia.video.utils.VersionUtil;
import com.milavia.video.utils.proxy.ClickInterceptor;
import com.milavia.video.utils.proxy.ProxyFactory;
import com.milavia.video.utils.statusbar.StatusBarHelper;
import com.milavia.video.widgets.LottieImageView;
import com.belvalin.library.video.controller.PlayerController;
import com.milavia.video.widgets.dialog.UnauthorizedPostDialog;
import app.init.SessionTokenManager;
import com.brivotec.permission.PermissionCallback;
import com.brivotec.permission.PermissionHelper;
import com.brivotec.utils.ClickUtils;
import com.brivotec.utils.cache.CacheManager;
import com.syvano.Feed;
import com.syvano.GalleryItem;
import com.syvano.HomeData;
import com.syvano.analytics.EventTracker;
import com.syvano.choose.gallery.ChooseFileActivity;
import com.syvano.gallery.model.CountsEvent;
import com.syvano.gallery.model.FeedGalleryItem;
import com.syvano.gallery.model.FeedItemState;
import com.syvano.gallery.model.GalleryItemSelection;
import com.syvano.gallery.model.PreviewState;
import com.syvano.gallery.model.PublishActivityRef;
import com.syvano.gallery.model.ThumbState;
import com.syvano.gallery.model.UserPosition;
import com.syvano.intent.ExtrasManager;
import com.syvano.notifications.PostNotifier;
import com.syvano.prefs.LocalMvPref;
import com.syvano.prefs.UserProfilePref;
import com.syvano.push.PushItem;
import com.syvano.push.PushTracker;
import com.syvano.utils.LocationHelper;
import com.syvano.utils.PermissionDialogs;

import java.util.List;

public class MainActivity extends VideoBaseActivity implements MainPresenter.MainView, UploadProgressPresenter.UploadView {
    /**
     * Static and shared by every instance; showCounts replaces it with each non-null HomeData, so
     * it holds the most recent counts response.
     */
    public static HomeData config;
    /**
     * Checked by hasStoragePermission and requested with code 1 in checkPendingPermission.
     */
    public static final String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private ImageView publishButton;
    private View rootView;
    /**
     * Runs the delayed intent routing; onDestroy removes all of its callbacks so a pending route
     * cannot fire after the activity is gone.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private MainNavigator navigator = new MainNavigator();
    private MainPresenter feedPresenter = new MainPresenter();
    private UploadProgressPresenter eventHelper = new UploadProgressPresenter();
    /**
     * Starts at -1, so on the home tab the first back press always falls outside the 5000 ms exit
     * window.
     */
    private long lastBackPressTime = -1;
    /**
     * 0 opens ChooseFileActivity.start and 1 opens ChooseFileActivity.startDefault;
     * openPendingChooser resets it to 0 after each use.
     */
    private int pendingChooseType = 0;
    /**
     * Gates checkPendingPermission, which clears it on every call whatever the outcome.
     */
    private boolean pendingPermissionCheck = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Reuses the caller's intent and only replaces its target class, so any extras the caller set
     * reach handleIntent.
     */
    public static void startWithIntent(Context context, Intent intent) {
        intent.setClass(context, MainActivity.class);
        context.startActivity(intent);
    }

    public static void startWithPushType(Context context, String pushKey) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("key_push_type", pushKey);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
     */
    public static void startNewTask(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWithTopic(Context context, String topicId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("key_topic_id", topicId);
        context.startActivity(intent);
    }

    /**
     * Picks the first case that matches: a non-empty topic id opens the topic page, else the push
     * flag selects tab 3, else generic routing runs. An intent that carries both a topic id and
     * the push flag only opens the topic.
     */
    private void handleIntent(final Intent intent) {
        if (!TextUtils.isEmpty(intent.getStringExtra("key_topic_id"))) {
            TopicActivity.startWithLastPage(this, "push", intent.getStringExtra("key_topic_id"));
        } else if (intent.getBooleanExtra("key_is_from_push", false)) {
            PushItem pi = intent.getParcelableExtra("key_push_item");
            // The push item is tracked as a click and reported as delivered before the tab
            // changes.
            PushTracker.trackClick(pi);
            PushTracker.reportDelivery(pi);
            navigator.selectTabAnimated(3);
        } else {
            // IntentRouter runs 200 ms later instead of at once; the callback is dropped if
            // onDestroy clears the handler first.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    IntentRouter.handleIntent(MainActivity.this, intent);
                }
            }, 200);
        }
    }

    /**
     * Each of the three menu choices opens its own screen and then logs an event with the same
     * page/category bundle.
     */
    private void showPublishMenu() {
        MainMenuDialog.create(this).setListener(new MainMenuDialog.MenuListener() {
            @Override
            public void onVideoSelected() {
                ChooseVideoActivity.start(MainActivity.this,
                        getCurrentPage(), getCurrentCategory(), "");
                EventTracker.track("click_media_selected", buildStatsBundle());
            }

            @Override
            public void onCameraSelected() {
                // The recorder gets its arguments through ExtrasManager, with an empty topic key
                // and animateType 0.
                ExtrasManager.getInstance().newBuilder()
                        .put("currentPage", getCurrentPage())
                        .put("currentCate", getCurrentCategory())
                        .put("topicKey", "")
                        .put("animateType", 0)
                        .build()
                        .start(MainActivity.this, VideoRecorderActivity.class);
                EventTracker.track("click_camera", buildStatsBundle());
            }

            @Override
            public void onWallpaperSelected() {
                EffectsPreviewLauncher.launchEffectsPage(MainActivity.this,
                        getCurrentPage(), getCurrentCategory());
                EventTracker.track("click_visibility_upload", buildStatsBundle());
            }
        }).show();
    }

    /**
     * Binds the button straight away and again when the guide animation ends, in
     * playPublishAnimation.
     */
    private void setupPublishButton() {
        PublishButtonBinder.getInstance().bind(publishButton, this);
        playPublishAnimation();
    }

    /**
     * Also called from onRequestPermissionsResult on every permission result, so the guide can
     * replay after a permission dialog closes.
     */
    private void playPublishAnimation() {
        GuideViews.showMainEffectGuide(rootView, new ShotAnimation.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The first-effect tip is marked dismissed before the button is rebound, so a
                // later replay follows the dismissed state.
                UserGuideConfig.getInstance().dismissTipFirstEffectGuide();
                PublishButtonBinder.getInstance().bind(publishButton, MainActivity.this);
            }
        });
    }

    private void initEventHelper() {
        eventHelper.onAttach(this, this);
    }

    /**
     * update_src holds the navigator's current page name and category_id holds its current page
     * title.
     */
    private Bundle buildStatsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("update_src", getCurrentPage());
        bundle.putString("category_id", getCurrentCategory());
        return bundle;
    }

    /**
     * Uses two separate checks, so a type other than 0 or 1 opens nothing but is still reset to 0.
     */
    private void openPendingChooser() {
        String key = getCurrentPage();
        String cate = getCurrentCategory();

        if (pendingChooseType == 0) {
            ChooseFileActivity.start(this, key, cate);
        }
        if (pendingChooseType == 1) {
            ChooseFileActivity.startDefault(this, key, cate);
        }

        pendingChooseType = 0;
    }

    /**
     * The "category" passed to the chooser and to analytics is the navigator's current page title.
     */
    private String getCurrentCategory() {
        return navigator.getCurrentPageTitle();
    }

    private String getCurrentPage() {
        return navigator.getCurrentPageName();
    }

    private boolean hasStoragePermission() {
        return com.yanzhenjie.permission.AndPermission.hasPermissions(this, storagePermissions);
    }

    /**
     * Acts only when the flag is set and a login profile exists. On Marshmallow or later without
     * storage access it asks with request code 1; otherwise it opens the chooser. When logged out,
     * the flag is cleared and nothing opens.
     */
    @SuppressLint("NewApi")
    private void checkPendingPermission() {
        if (pendingPermissionCheck) {
            if (UserProfilePref.getInstance().hasLoginProfile()) {
                if (VersionUtil.isAtLeastMarshmallow() && !hasStoragePermission()) {
                    requestPermissions(storagePermissions, 1);
                } else {
                    openPendingChooser();
                }
            }
        }
        pendingPermissionCheck = false;
    }

    /**
     * A denial of request 1 still opens the chooser, so choosing a file does not depend on the
     * grant.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
        if (requestCode == 1) {
            openPendingChooser();
        }
    }

    /**
     * Forwards the position, page name and comment flag unchanged to the home fragment.
     */
    public void dispatchNavigation(int position, String pageName, int showComments) {
        navigator.getHomeFragment().updateOffset(position, pageName, showComments);
    }

    /**
     * The home fragment always gets the item; the profile fragment gets it only if the navigator
     * has created it.
     */
    @Override
    public void onItemShared(GalleryItem item, Feed feed) {
        navigator.getHomeFragment().onGalleryItemSelected(item, feed);
        if (navigator.getProfileFragment() != null) {
            navigator.getProfileFragment().onItemShared(item, feed);
        }
    }

    @Override
    public void showCounts(HomeData homeData, boolean updateUI) {
        if (homeData != null) {
            config = homeData;
            // The three show flags are copied into the user profile prefs before the home fragment
            // is told of the change.
            UserProfilePref.getInstance().setPermissions(
                    config.showTop, config.showBottom, config.showMore);

            // The raw response JSON is used both to preload the splash image and to save it for
            // later splash use.
            SplashUtils.preloadSplashImage(this, homeData.rawJson);
            SplashUtils.saveSplashJson(homeData.rawJson);

            navigator.getHomeFragment().onFeedFlagChanged(homeData, updateUI);
            NotificationFragment.addItems(homeData.items);
            MainSearchFragment.logBannerShow(homeData.groups);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        refreshAccount(getCurrentAccount());
        PostNotifier.getInstance().setIconRes(R.drawable.icon)
                .setDefaultTitle(getResources().getString(R.string.share_app_name));
        setStatusBarEnabled(false);
    }

    /**
     * The order matters: the navigator must be bound before any getHomeFragment call below, and
     * the root and publish views must be found before the guides and the button binding use them.
     */
    @Override
    protected void onPreInit() {
        super.onPreInit();
        navigator.bind(this, (NavigationBar) findViewById(R.id.bottom_navigation_bar));
        rootView = findViewById(R.id.main_root);
        publishButton = findViewById(R.id.publish_video_btn);

        GuideViews.showSearchGuide(this, rootView, navigator);
        setupPublishButton();

        handleIntent(getIntent());

        feedPresenter.attachView(this, this);

        // The listener is wrapped by ProxyFactory with a ClickInterceptor. Fast double clicks are
        // dropped and the effect guide is hidden; the menu then opens at once if storage access is
        // held, otherwise request code 101 is made and onRequestPermissionsResult finishes the
        // flow.
        View.OnClickListener proxyClick = ProxyFactory.getInstance().createClickProxy(v -> {
            if (ClickUtils.isFastDoubleClick()) return;

            View guide = findViewById(R.id.main_effect_guide_container);
            if (guide != null) {
                guide.setVisibility(View.GONE);
            }

            EventTracker.track("click_show_main_menu", buildStatsBundle());
            if (PermissionHelper.hasStoragePermissions(this)) {
                showPublishMenu();
                return;
            }
            String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            PermissionHelper.getInstance().requestPermissions(this, permissions, 101);
        }, new ClickInterceptor(this));
        findViewById(R.id.main_menu_wrapper).setOnClickListener(proxyClick);

        // setSharedElementsUseOverlay exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setSharedElementsUseOverlay(false);
        }
        findViewById(R.id.main_status_bar_view).setVisibility(View.GONE);
        initEventHelper();
        feedPresenter.releaseEffects();
        // The launching intent is handed to the home fragment last, after the presenters and
        // helpers are attached.
        navigator.getHomeFragment().dispatchIntent(getIntent());
    }

    @Override
    protected void applyStatusBarColor() {
        // A result of zero or less from the dark-mode helper switches the layout to
        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN instead.
        int result = StatusBarHelper.setStatusBarDarkMode(this);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (result <= 0) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Location updates start with the application context, so they are not tied to this
        // activity's context.
        new LocationHelper(getApplicationContext()).startLocationUpdates();
    }

    @Override
    public void resetToHome() {
        // Selects the home tab and then its default inner tab.
        navigator.selectHome();
        navigator.getHomeFragment().selectDefaultTab();
    }

    public void refreshHome() {
        navigator.getHomeFragment().hideViewToTop();
    }

    public void pauseHome() {
        navigator.getHomeFragment().showViewToTop();
    }

    /**
     * Only request 1 with RESULT_OK rechecks the pending permission. Every other result, including
     * request 1 with any other result code, goes to the home fragment and, if it exists, the
     * profile fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            checkPendingPermission();
        } else {
            navigator.getHomeFragment().onActivityResult(requestCode, resultCode, data);
            ProfileFragment profileFragment = navigator.getProfileFragment();
            if (profileFragment != null) {
                profileFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // From any other tab, back returns to tab 0. On tab 0 the first press goes to the home
        // fragment and starts a 5 s window. For example, a press at 10000 ms and another at 13000
        // ms (gap 3000, not over 5000) exits, while a second press at 16000 ms is handled by home
        // again.
        final int currentSelected = navigator.getCurrentIndex();
        if (currentSelected != 0) {
            navigator.selectTab(0);
        } else {
            if (System.currentTimeMillis() - lastBackPressTime > 5000) {
                navigator.getHomeFragment().handleBackPress();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases every player and pending handler work before the navigator and both presenters
        // are detached.
        PlayerController.releaseAll();
        mainHandler.removeCallbacksAndMessages(null);

        navigator.onDestroy();
        eventHelper.onDetach();
        feedPresenter.detachView();
    }

    public void onEventMainThread(GalleryHolder galleryHolder) {
        // Publishes with the page and category that are current when the event arrives.
        feedPresenter.publishVideo(galleryHolder, getCurrentPage(), getCurrentCategory());
    }

    /**
     * Refreshes the account, resets the cache, applies the new theme, returns to tab 0, clears the
     * saved MV JSON and effects, reshows the guides and then reloads the counts.
     */
    public void onEventMainThread(ItemPair event) {
        refreshAccount(getCurrentAccount());
        CacheManager.getInstance().reset(AlaskaApp.getInstance());

        navigator.updateTheme(event);
        if (navigator.getCurrentIndex() != 0) {
            navigator.selectTab(0);
        }

        LocalMvPref.getInstance().clearMvJson();
        feedPresenter.releaseEffects();

        GuideViews.showEffectGuide(this, rootView);
        GuideViews.showSearchGuideText(this, rootView);

        if (feedPresenter != null) {
            feedPresenter.loadCounts(getCurrentUserId(), true);
        }
    }

    public void onEventMainThread(EmptyModel event) {
        if (feedPresenter != null) {
            feedPresenter.showCreateDialog();
        }
    }

    /**
     * Finishes this instance and starts a new one, which rebuilds the main screen from scratch.
     */
    public void onEventMainThread(EmptyItem event) {
        finish();
        MainActivity.start(this);
    }

    public void onEventMainThread(ThumbState state) {
        // Opens login with code 260 and the source "post".
        LoginActivity.start(this, null, 260, "post");
    }

    /**
     * 打开特效页面
     */
    public void onEventMainThread(PreviewState state) {
        EffectsPreviewLauncher.launchEffectsPage(this, "mv_maker");
    }

    public void onEventMainThread(final GalleryItemSelection selection) {
        // The publish count is incremented before the upload presenter handles the selection with
        // the home fragment.
        PublishConfig.getInstance().incrementPublishVideoCount();
        eventHelper.handleAction(selection, navigator.getHomeFragment());
    }

    public void onEventMainThread(FeedGalleryItem event) {
        // Only type 2 switches to the home tab; other types do nothing here.
        if (event.type == 2) {
            navigator.selectHome();
        }
    }

    public void onEventMainThread(PublishActivityRef event) {
        // The dialog is built on, and shown by, the activity held in the event's reference, not on
        // this activity.
        event.activityRef.ifAlive(activity -> activity.showDialog(new UnauthorizedPostDialog(activity)));
    }

    public void onEventMainThread(CountsEvent event) {
        // Null events and events flagged skipUpdate change nothing.
        if (event == null) return;
        if (event.skipUpdate) return;
        NotificationPrefs.getInstance().setFollowCount(event.followCount);
        NotificationPrefs.getInstance().setVisitCount(event.visitCount);
        NotificationPrefs.getInstance().setStoryLikeCount(event.storyLikeCount);
        // A positive follow count hides the navigator badge unless tab 4 is selected; the
        // notification badge is then set to the unread count in every case.
        if (event.followCount > 0 && !navigator.isTabSelected(4)) {
            navigator.hideBadge();
        }
        navigator.setNotificationBadge(event.unreadCount);
    }

    public void onEventMainThread(FeedItemState event) {
        eventHelper.onUploadStateChanged(event);
    }

    public void onEventMainThread(UserPosition pos) {
        // Action 5 rebinds the push token, 3 zeroes the follow and visit counts but leaves the
        // story-like count, and 4 reloads the counts without the flag onResume passes.
        if (pos.action == 5) {
            SessionTokenManager.getInstance().rebindPushToken();
        }
        if (pos.action == 3) {
            // clear notification unread count
            NotificationPrefs.getInstance().setFollowCount(0);
            NotificationPrefs.getInstance().setVisitCount(0);
        }
        if (pos.action == 4) {
            feedPresenter.loadCounts(getCurrentUserId(), false);
        }
    }

    // Intentionally does not save any instance state.
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent goes to the home fragment first and then through the same
        // topic/push/routing choice used at creation.
        navigator.getHomeFragment().dispatchIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Replays the publish guide on every permission result, whatever the request code.
        playPublishAnimation();
        // Request 101 is settled through PermissionHelper: a grant opens the publish menu, a
        // denial shows the settings dialog. All other codes go to the presenter.
        if (requestCode == 101) {
            PermissionCallback callback = new PermissionCallback() {
                @Override
                public void onGranted() {
                    showPublishMenu();
                }

                @Override
                public void onDenied(List<String> deniedList) {
                    PermissionDialogs.showSettingsDialog(MainActivity.this);
                }
            };
            PermissionHelper.getInstance().onRequestPermissionsResult(this,permissions,grantResults,callback);
            return;
        }
        feedPresenter.onPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts reload on every resume, so the badges and home data catch up after returning from
        // another screen.
        if (feedPresenter != null) {
            feedPresenter.loadCounts(getCurrentUserId(), true);
        }
        // The instanceof check also covers null; only a LottieImageView button has its icon reset
        // to icon_start.
        if (publishButton != null && publishButton instanceof LottieImageView) {
            publishButton.setImageResource(R.drawable.icon_start);
        }
    }
}
