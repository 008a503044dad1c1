/*
 * Shows one topic: a header with its name, description and cover image, and a two-page pager of
 * topic lists. The topic arrives either as a sticky ContentHolder posted by startWithTopic, or as
 * a "topic_id" extra that the presenter loads and hands back through showTopicInfo. showTopicInfo
 * either hands off to H5Activity or rebuilds the views. The static lastPage and lastCategory are
 * set by the static starters and go into every tracking bundle. Gallery selections and feed-state
 * events arrive over EventBus between onPreInit and onDestroy, and onDestroy reports the time the
 * page was shown.
 */
package com.milavia.video.mvp.topic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.base.BaseToolBarActivity;
import com.milavia.video.event.ContentHolder;
import com.milavia.video.mvp.main.guide.GuideViews;
import com.milavia.video.mvp.main.setting.EffectsPreviewLauncher;
import com.milavia.video.mvp.main.setting.SettingSwitchStyle;
import com.milavia.video.mvp.main.presenter.UploadProgressPresenter;
import com.milavia.video.mvp.main.presenter.WhatsAppShare;
import com.milavia.video.mvp.feed.StatsParamRegistry;
import com.milavia.video.mvp.topic.dialog.TopicShareDialog;
import com.milavia.video.mvp.topic.fragments.TopicListFragment;
import com.milavia.video.mvp.topic.presenter.TopicPresenter;
import com.milavia.video.mvp.usercenter.profile.AppBarStateChangeListener;
import com.milavia.video.mvp.usercenter.profile.AppBarStateChangeListener.State;
import com.milavia.video.processor.ProcessorRegistry;
import com.milavia.video.processor.ResultProcessor;
import com.milavia.video.utils.ImageLoader2;
import com.milavia.video.utils.VersionUtil;
import com.milavia.video.utils.proxy.ClickInterceptor;
import com.milavia.video.utils.proxy.ProxyFactory;
import com.milavia.video.utils.statusbar.StatusBarHelper;
import com.milavia.video.widgets.TopicTextDialog;
import com.brivotec.aweb.H5Activity;
import com.brivotec.utils.DebugUtils;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.ToastUtils;
import com.brivotec.utils.dialog.DialogUtils;
import com.syvano.AdItem;
import com.syvano.Feed;
import com.syvano.FeedSource;
import com.syvano.RequestParams;
import com.syvano.User;
import com.syvano.analytics.EventTracker;
import com.syvano.gallery.model.FeedItemState;
import com.syvano.gallery.model.GalleryItemSelection;
import com.syvano.gallery.TypedFragmentPagerAdapter;
import com.syvano.intent.ExtrasManager;
import com.syvano.list2.BaseListAdapter;
import com.syvano.prefs.UserProfilePref;
import com.syvano.widgets.PagerSlidingTabStrip;

import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;
public class TopicActivity extends BaseToolBarActivity implements View.OnClickListener
        , TopicPresenter.TopicView{

    private TextView topNameView;
    private ImageView shareButton;
    private TextView topBodyView;
    private View moreContainer;

    private PagerSlidingTabStrip tabStrip;
    private ImageView topBgView;
    private TextView postButton;
    private TextView titleView;
    /**
     * First pager page (tab 0). It is reloaded when needRefresh is set and the user returns to it.
     */
    private TopicListFragment firstFragment;
    /**
     * Second pager page (tab 1). New uploads from gallery selections are inserted here.
     */
    private TopicListFragment secondFragment;
    private AppBarLayout appBarLayout;
    private TypedFragmentPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Current topic, or null until the sticky event or the presenter supplies it. Most header, tab
     * and tracking methods return early or fall back to empty values while it is null.
     */
    private FeedSource topic;
    private WhatsAppShare shareHelper;
    /**
     * Set after a feed is prepended to the second tab, so that the first tab reloads the next time
     * it is selected.
     */
    private boolean needRefresh = false;

    private void bindViews() {
        topNameView = (TextView) findViewById(R.id.topic_top_view_name);
        topBodyView = (TextView) findViewById(R.id.topic_top_view_body);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tab_strip);
        topBgView = (ImageView) findViewById(R.id.topic_top_bg_iv);
        postButton = (TextView) findViewById(R.id.topic_post_tv);
        titleView = (TextView) findViewById(R.id.topic_title);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        shareButton = (ImageView) findViewById(R.id.share_iv);
        moreContainer = findViewById(R.id.topic_more_container);
    }


    private void initTabs() {
        tabStrip.setViewPager(viewPager);
        // Two colours used for the tab strip's gradient.
        int[] polePosition = new int[]{
                getResources().getColor(R.color.color_ff7547)
                , getResources().getColor(R.color.color_f53b44)};
        tabStrip.setGradientColors(polePosition);
        // The text provider always reports position 0 and ignores setPosition calls.
        tabStrip.setTextProvider(new SettingSwitchStyle(new SettingSwitchStyle.ValueCallback() {
            @Override
            public int getPosition() {
                return 0;
            }

            @Override
            public void setPosition(int position) {

            }
        }));

        // A true "goto_new_tab" extra opens on tab 1. getInitialTabIndex reads the same extra, so
        // the tracked initial tab matches.
        boolean goNew = ExtrasManager.getInstance().getBooleanOrDefault(
                getIntent(), "goto_new_tab", false);
        if (goNew) {
            selectTab(1);
        }
    }

    private UploadProgressPresenter feedMapper;

    /**
     * Registered under "getTopicId::TopicActivity" in onPreInit and unregistered in onDestroy. It
     * returns null when there is no topic or its id is empty, whereas getTopicId returns "" when
     * there is no topic.
     */
    private ResultProcessor<Object, String> topicIdProvider = new ResultProcessor<Object, String>() {
        @Override
        public String process(Object object) {
            if (topic != null && !TextUtils.isEmpty(topic.id)) {
                return topic.id;
            }
            return null;
        }
    };
    /**
     * Wall-clock time set in onPreInit; reportShowTime measures from it.
     */
    private long startTime;

    /**
     * Sharing needs a topic and an installed target app; otherwise it only shows the not-installed
     * toast. The share itself runs asynchronously once the cover bitmap has loaded, but the click
     * event is tracked at once.
     */
    private void shareTopic() {
        if (topic == null) {
            return;
        }

        boolean installed = shareHelper.isAppInstalled(getApplicationContext());
        if (!installed) {
            String msg = getResources().getString(R.string.no_whatsapp_installed);
            ToastUtils.showToast(getApplicationContext(), msg, 0);
            return;
        }
        final String title = topic.icon;
        final String url = topic.extraUrl;
        // The bitmap passed to the share comes from getNextUrl, while the share dialog previews
        // pickBackupUrl.
        String imageUrl = topic.getNextUrl();
        ImageLoader2.loadIntoTarget(imageUrl, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap b, Transition<? super Bitmap> transition) {
                User user = UserProfilePref.getInstance().getCurrentProfile();
                // With no stored profile, an empty User is shared rather than skipping the share.
                if (user == null) {
                    user = new User();
                }
                shareHelper.shareUserCard(url, user, title, b);
            }
        });
        trackEvent("topic_share_click");
    }

    /**
     * The dialog appears only when the topic has refreshing set and a non-empty backup image URL.
     * The "show" event is tracked only after both checks pass.
     */
    private void showShareDialog() {
        if (topic == null) {
            return;
        }

        if (!topic.refreshing) {
            return;
        }

        String imageUrl = topic.pickBackupUrl();
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        trackEvent("topic_share_show");
        TopicShareDialog dialog = new TopicShareDialog(this, imageUrl, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackEvent("topic_share_button_click");
                shareTopic();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Only the share icon is routed here. The post button and the "more" container have their
        // own listeners.
        if (view.getId() == R.id.share_iv) {
            shareTopic();
        }
    }

    /**
     * Static, so the value persists across instances. startWithTopic and startWithLastPage set it
     * before launching.
     */
    public static String lastPage = "";
    /**
     * Set only by startWithTopic; startWithLastPage keeps whatever an earlier launch left here.
     */
    private static String lastCategory = "";

    private int currentTab;

    /**
     * Read in onActivityResult for request code 1.
     */
    private boolean waitingPermissionResult;

    private void refreshFromEvent(FeedItemState event) {
        secondFragment.updateFeedState(event);
    }

    /**
     * Both storage permissions are requested together in onPostClick and checked together by
     * hasPermissions.
     */
    private String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private boolean hasPermissions() {
        return com.yanzhenjie.permission.AndPermission.hasPermissions(this, permissions);
    }

    /**
     * Seconds since startTime, truncated and clamped to zero. For example, 12,500 ms gives 12, and
     * a negative difference (clock change) gives 0.
     */
    private void reportShowTime() {
        long duration = System.currentTimeMillis() - startTime;
        if (duration <= 0) {
            duration = 0;
        }
        int time = (int) (duration / 1000);
        Bundle bundle = buildStatsBundle();
        bundle.putInt("duration", time);
        trackEventWithBundle("topic_show_time", bundle);
    }

    @SuppressLint("NewApi")
    private void onPostClick() {
        // On Marshmallow and later, missing storage permissions trigger a request with code 1.
        // onRequestPermissionsResult then opens the post page if every permission was granted.
        if (VersionUtil.isAtLeastMarshmallow()) {
            boolean ready = hasPermissions();
            if (!ready) {
                requestPermissions(permissions, 1);
                return;
            }
        }
        openPostPage();
    }

    private String getTopicId() {
        // Falls back to "" so tracking bundles never carry a null id when there is no topic.
        return null != topic ? topic.id : "";
    }

    private void openPostPage() {
        EffectsPreviewLauncher.launchEffectsPage(this, "topic", lastCategory, getTopicId());
    }

    private void showPermissionDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.need_permission)
                .setPositiveButton(R.string.go_to_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's system settings page, so the user can grant permissions
                        // the system will no longer prompt for.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                })
                .show();
    }

    /**
     * Uses the key "id" for the topic, whereas getTrackingBundle uses "topic_id".
     */
    private Bundle buildStatsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("id", getTopicId());
        bundle.putString("last_page", lastPage);
        bundle.putString("last_cate", lastCategory);
        return bundle;
    }

    public static void startWithTopic(Context context, FeedSource topic, String lastPage1, String lastCategory1) {
        // Posted sticky before the activity starts, so loadTopicFromEvent can read it in
        // onPreInit. An empty id is passed, so no "topic_id" extra is set.
        EventBus.getDefault().postSticky(ContentHolder.create(topic));
        lastPage = lastPage1;
        lastCategory = lastCategory1;
        startWithId(context, "");
    }

    private static void startWithId(Context context, String topicId) {
        Intent intent = new Intent(context, TopicActivity.class);
        // An empty id leaves the extra out, and loadTopicById then does nothing.
        if (!TextUtils.isEmpty(topicId)) {
            intent.putExtra("topic_id", topicId);
        }
        context.startActivity(intent);
    }

    public static void startWithLastPage(Context context, String lastPage1, String topicId) {
        lastPage = lastPage1;
        startWithId(context, topicId);
    }

    private void trackEvent(String name) {
        trackEventWithBundle(name, null);
    }

    /**
     * An empty tag is dropped. A null bundle is replaced by buildStatsBundle, so plain trackEvent
     * calls carry id, last_page and last_cate.
     */
    private void trackEventWithBundle(String tag, Bundle params) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        if (null == params) {
            params = buildStatsBundle();
        }

        EventTracker.track(tag, params);
    }

    private void onTabSelected(int tabPosition) {
        // Clears the badge of the selected tab.
        tabStrip.setShowTabBadge(false, tabPosition);
        currentTab = tabPosition;

        // Tab 1 tracks "topic_hot_tab_click"; any other position tracks "topic_new_tab_click".
        String tagName = currentTab == 1 ? "topic_hot_tab_click" : "topic_new_tab_click";
        trackEvent(tagName);

        // Reloads the first tab once after a gallery upload was prepended to the second tab, then
        // clears the flag.
        if (null != firstFragment && needRefresh && tabPosition == 0) {
            firstFragment.reloadList();
            needRefresh = false;
        }
    }

    private String getTabTitle(int position) {
        AdItem item = getTabInfo(position);
        return null == item? "" : item.link;
    }


    /**
     * Returns the topic's ad entry at the position, or null when the list is null or empty, or the
     * position is out of range. For example, with two entries, position 1 returns the second and
     * positions 2 and -1 return null. The returned entry's adType is overwritten with the topic's
     * extraUrl, which changes the object in the topic's list.
     */
    private AdItem getTabInfo(int tabPosition) {
        List<AdItem> items = getTabTopics();
        boolean available = null != items && !items.isEmpty() && items.size() > tabPosition;
        if (!available || tabPosition < 0) {
            return null;
        }
        AdItem item = items.get(tabPosition);
        item.adType = (topic == null ? "" : topic.extraUrl);
        return item;
    }

    private List<AdItem> getTabTopics() {
        return (topic != null) ? topic.ads : null;
    }

    /** The tab shown first: 1 when the screen was opened with "goto_new_tab", else 0. */
    private int getInitialTabIndex() {
        return ExtrasManager.getInstance().getBooleanOrDefault(getIntent(), "goto_new_tab", false) ? 1 : 0;
    }

    /**
     * Switches page with a smooth scroll; does nothing before the pager is bound.
     */
    private void selectTab(int position) {
        if (null != viewPager) {
            viewPager.setCurrentItem(position, true);
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (waitingPermissionResult) {
                    onPostClick();
                    waitingPermissionResult = false;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports the show time before the topic is cleared below, so the tracking bundle still
        // has the topic id.
        reportShowTime();
        StatsParamRegistry.getInstance().unregister("topic");

        if (null != shareHelper) {
            shareHelper.release();
            shareHelper = null;
        }

        if (null != presenter) {
            presenter.detachView();
            presenter = null;
        }

        firstFragment = null;
        secondFragment = null;
        topic = null;
        pagerAdapter = null;
        // Unregisters the provider registered in onPreInit, under the same key.
        ProcessorRegistry.getInstance().unregister("getTopicId::TopicActivity");
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Handles only selections whose position is 2 and that have an item, and only once the mapper
     * and second fragment exist. The new feed is put at the top of the second tab, the view
     * scrolls to it and switches to that tab, the share dialog is offered, and the first tab is
     * marked for reload.
     */
    public void onEventMainThread(GalleryItemSelection galleryItemSelection) {
        if (null == galleryItemSelection) {
            return;
        }

        if (galleryItemSelection.item == null) {
            return;
        }

        if (null != feedMapper && null != secondFragment) {
            if (galleryItemSelection.getPosition() != 2) {
                return;
            }
            Feed feed = feedMapper.buildFeed(galleryItemSelection.item);
            // The inserted feed gets an empty share URL.
            feed.shareUrl = "";
            BaseListAdapter items = secondFragment.getListAdapter();
            if (null == items || null == feed) {
                return;
            }
            items.getItems().add(0, feed);
            items.notifyDataSetChanged();
            secondFragment.getListView().scrollToPosition(0);
            selectTab(1);
            showShareDialog();
            needRefresh = true;
        }
    }

    /**
     * Only checked states are forwarded to the second fragment.
     */
    public void onEventMainThread(FeedItemState event) {
        if (event.checked) {
            refreshFromEvent(event);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_main;
    }

    /**
     * Order matters here. initServices creates the presenter that loadTopicById calls. The sticky
     * topic is read before the id fallback, so an id load happens only without one. Views are
     * bound before refreshViews and bindListeners use them. EventBus registration comes last.
     */
    @Override
    protected void onPreInit() {
        super.onPreInit();
        ProcessorRegistry.getInstance().register("getTopicId::TopicActivity", topicIdProvider);
        startTime = System.currentTimeMillis();
        setupStatusBar();
        initServices();
        loadTopicFromEvent();
        loadTopicById();
        bindViews();
        bindListeners();
        refreshViews();
        reportPageView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setSharedElementsUseOverlay(false);
        }
        trackEvent("topic_jump_page");
        EventBus.getDefault().register(this);
    }

    /**
     * Registers the topic id as request parameters under "topic"; onDestroy unregisters them.
     */
    private void reportPageView() {
        HashMap<String, String> params = new HashMap();
        params.put("topic_id", getTopicId());
        RequestParams requestParams = RequestParams.create("topic", params);
        StatsParamRegistry.getInstance().register(requestParams);
    }

    @Override
    protected void initWindow() {
        // Runs after onPreInit: lockPortrait comes before the layout, when the tab strip is not
        // bound yet.
        super.initWindow();
        // Clears the badge and tracks the click event for the tab the screen opens on.
        onTabSelected(getInitialTabIndex());
    }

    /**
     * Rebuilds the header, both fragments, the pager adapter and the tabs. It runs in onPreInit
     * and again when the presenter delivers a topic.
     */
    private void refreshViews() {
        fillTopicInfo();
        createFragments();
        setupPager();
        initTabs();
    }

    private void setupStatusBar() {
        int result = StatusBarHelper.setStatusBarDarkMode(this);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
        // A non-positive result from the status-bar helper makes the content lay out full-screen
        // behind the status bar.
        if (result <= 0) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private void bindListeners() {
        shareButton.setOnClickListener(this);
        // The post button's listener is a proxy built from this handler and a ClickInterceptor.
        // The inner handler runs the permission-checked post flow and then tracks the click.
        ClickInterceptor interceptor = new ClickInterceptor(DebugUtils.wrap(this));
        View.OnClickListener listener = ProxyFactory.getInstance().createClickProxy(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onPostClick();
                trackEvent("topic_post_click");
            }
        }, interceptor);
        postButton.setOnClickListener(listener);
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onTabSelected(position);
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded shows the back_btn_white icon and hides the title. Collapsed shows the
                // title with the icon_back icon. Other states leave both unchanged.
                if (state == State.EXPANDED) {
                    titleView.setVisibility(View.GONE);
                    TopicActivity.this.setNavigationIcon(R.drawable.back_btn_white);
                } else if (state == State.COLLAPSED) {
                    titleView.setVisibility(View.VISIBLE);
                    TopicActivity.this.setNavigationIcon(R.drawable.icon_back);
                }
            }
        });

        moreContainer.setOnClickListener((v) -> {
            // Shows the full description with the topic name (its cover field) as the title.
            TopicTextDialog dialog = new TopicTextDialog(this);
            dialog.setContent(topic.description).setTitle(topic.cover);
            DialogUtils.show(dialog);
        });

        // Show the "more" entry only when the description spans at least four lines
        topBodyView.getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    // Runs on every layout pass. Before the text view has a layout, the visibility
                    // is left unchanged.
                    Layout layout = topBodyView.getLayout();
                    if (layout == null) {
                        return;
                    }
                    if (layout.getLineCount() >= 4) {
                        moreContainer.setVisibility(View.VISIBLE);
                    } else {
                        moreContainer.setVisibility(View.GONE);
                    }
                });
    }

    private TopicPresenter presenter;

    private void initServices() {
        shareHelper = new WhatsAppShare(AlaskaApp.getInstance());
        presenter = new TopicPresenter();
        presenter.attachView(this, this);
        feedMapper = new UploadProgressPresenter();
    }

    private void loadTopicFromEvent() {
        ContentHolder holder = EventBus.getDefault().getStickyEvent(ContentHolder.class);
        if (null != holder) {
            if (null != holder.content) {
                topic = holder.content;
            }
        }
        EventBus.getDefault().removeStickyEvent(ContentHolder.class);
    }

    private void loadTopicById() {
        if (topic != null) {
            return;
        }
        String id = getIntent().getStringExtra("topic_id");
        if (!TextUtils.isEmpty(id)) {
            presenter.loadTopicInfo(id);
        }
    }

    /**
     * Does nothing without a topic. The title bar and header both show topic.cover, and the cover
     * image loads from topic.bottomText.
     */
    private void fillTopicInfo() {
        if (topic == null) {
            return;
        }
        titleView.setText(topic.cover);
        topNameView.setText(topic.cover);
        topBodyView.setText(topic.description);
        updateCoverLayout();
        Glide.with(this).load(topic.bottomText).into(topBgView);

        // The post button and the topic guide appear only for topics with hasMore set.
        postButton.setVisibility(topic.hasMore ? View.VISIBLE : View.GONE);
        if (topic.hasMore) {
            GuideViews.showTopicGuide(findViewById(R.id.topic_root));
        }
        postButton.setText(topic.mark);
    }

    private void updateCoverLayout() {
        int height = getCoverHeight();
        // The cover keeps the layout params of whatever layout holds it; only the size changes.
        ViewGroup.LayoutParams lp = topBgView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = height;
        topBgView.setLayoutParams(lp);
    }

    /**
     * The cover height is five-twelfths of the screen width; for example, a 1080 px wide screen
     * gives 1080 * 5 / 12 = 450 px.
     */
    private int getCoverHeight() {
        int screenWidth = DisplayUtils.getScreenWidth(getApplicationContext());
        return screenWidth * 5 / 12;
    }

    private void createFragments() {
        // Each fragment gets its tab's ad entry, which may be null, and its tab index.
        firstFragment = TopicListFragment.newInstance(getTabInfo(0), 0);
        secondFragment = TopicListFragment.newInstance(getTabInfo(1), 1);
    }

    private void setupPager() {
        pagerAdapter = new TypedFragmentPagerAdapter(getFragmentManager(), this);
        // Tab titles come from each entry's link, or "" when the entry is missing.
        pagerAdapter.addFragment(firstFragment, getTabTitle(0));
        pagerAdapter.addFragment(secondFragment, getTabTitle(1));
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void showTopicInfo(FeedSource topicInfo) {
        this.topic = topicInfo;
        if (topic != null && topic.isH5()) {
            //如果是HTML5的话去跳转到H5界面
            H5Activity.start(this, topic.openUrl, topic.id);
            finish();
            return;
        }
        refreshViews();
    }

    public Bundle getTrackingBundle() {
        Bundle params = new Bundle();
        params.putString("topic_id", getTopicId());
        params.putString("last_page", lastPage);
        params.putString("last_cate", lastCategory);
        return params;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Stops at the first denied permission. The settings dialog appears only when the system
        // will no longer show its rationale, that is, when it will not prompt again.
        boolean granted = true;
        for (int i = 0; i < grantResults.length; ++i) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    showPermissionDialog();
                }
                granted = false;
                break;
            }
        }
        if (granted) {
            // Only request code 1, the post flow, continues to the post page.
            if (requestCode == 1) {
                openPostPage();
            }
        }
    }
}
