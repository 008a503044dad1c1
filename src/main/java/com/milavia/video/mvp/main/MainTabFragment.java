/*
 * Hosts a tabbed pager of status, trending and follow video pages, with a toolbar holding a
 * language switcher, a scroll-to-top button and a topic icon. initViews registers with EventBus,
 * builds the toolbar and pager, and attaches TabPresenter and HomeDataPresenter with this fragment
 * as their view, so they can call back through selectTab, getFragment, hideLoading and the other
 * interface methods. Tab indices always come from TabPresenter, so every tab check asks it rather
 * than using fixed numbers. A shared pageOffset between 0 and 1, fed by feed scrolling and pager
 * swipes, sets the trending header height. onDestroyView unregisters, drops pending handler posts
 * and shuts down all players.
 */
package com.milavia.video.mvp.main;

import com.milavia.video.mvp.main.presenter.UploadProgressPresenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.config.AppConfig;
import com.milavia.video.event.ItemPair;
import com.milavia.video.event.ItemType;
import com.milavia.video.event.MediaItem;
import com.milavia.video.language.Language;
import com.milavia.video.language.LanguageManager;
import com.milavia.video.language.LanguageSwitchListener;
import com.milavia.video.utils.ShortcutHelper;
import com.milavia.video.utils.VersionUtil;
import com.milavia.video.mvp.feed.StatsParamRegistry;
import com.milavia.video.mvp.main.topic.TopicIconController;
import com.milavia.video.mvp.main.presenter.HomeDataPresenter;
import com.milavia.video.mvp.main.presenter.LocalVideoEntryPresenter;
import com.milavia.video.mvp.main.presenter.TabPresenter;
import com.milavia.video.mvp.main.setting.SettingSwitchStyle;
import com.milavia.video.mvp.main.recorder.VideoRecorderActivity;
import com.milavia.video.mvp.main.videolist.BaseNestFragment;
import com.milavia.video.mvp.main.videolist.VideoFeedsFragment;
import com.milavia.video.mvp.main.videolist.follow.MyFollowVideoFragment;
import com.milavia.video.mvp.main.videolist.listener.NoOpPageChangeListener;
import com.milavia.video.mvp.main.videolist.localvideo.model.CheckedVideo;
import com.milavia.video.mvp.main.videolist.localvideo.model.VideoGroup;
import com.milavia.video.mvp.main.videolist.status.StatusFragment;
import com.milavia.video.mvp.main.videolist.trending.TrendingFragment;
import com.milavia.video.mvp.splash.InstalledAppsUploadTask;
import com.milavia.video.mvp.usercenter.dialog.LanguageSelectDialog;
import com.brivotec.utils.ClickUtils;
import com.brivotec.utils.dialog.DialogUtils;
import com.belvalin.library.video.controller.PlayerController;
import com.syvano.Feed;
import com.syvano.GalleryItem;
import com.syvano.HomeData;
import com.syvano.StatusCategory;
import com.syvano.analytics.EventManager;
import com.syvano.analytics.EventTracker;
import com.syvano.fragment.BaseFragment;
import com.syvano.gallery.TypedFragmentPagerAdapter;
import com.syvano.gallery.model.FeedGalleryItem;
import com.syvano.intent.ExtrasManager;
import com.syvano.prefs.LocalMusicPref;
import com.syvano.prefs.UserProfilePref;
import com.syvano.widgets.PagerSlidingTabStrip;

import de.greenrobot.event.EventBus;
public class MainTabFragment extends BaseFragment implements HomeDataPresenter.HomeDataView, TabPresenter.TabView, LocalVideoEntryPresenter.LocalVideoEntryView,
        UploadProgressPresenter.HomeTabs {
    private TypedFragmentPagerAdapter pagerAdapter;
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    /**
     * Main-looper handler for delayed UI work; onDestroyView removes all of its pending callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private TopicIconController toolbarPresenter = new TopicIconController();

    private LocalVideoEntryPresenter localVideoPresenter;
    private HomeDataPresenter settingsPresenter = new HomeDataPresenter();
    private TabPresenter tabManager = new TabPresenter();

    private ProgressDialog progressDialog;

    /**
     * Index of the last selected tab, read for tracking and by the topic icon callback; both
     * onTabSelected and the tab text provider's setPosition write it.
     */
    private int currentTab;
    /**
     * Only assigned in initViews, so the tab_switch event is tracked for switches made more than
     * one second after the views were set up.
     */
    private long lastTabSwitchTime;

    private TrendingFragment trendingFragment;
    private MyFollowVideoFragment followFragment;
    private StatusFragment statusFragment;

    /**
     * Collapse factor for the trending header, kept within 0..1 by updateOffset; 1 is the full
     * height that resetOffset restores.
     */
    private float pageOffset = 1f;
    private TextView selectLangText;
    private View selectLangImage;

    /**
     * Given to the tab strip in initTabs; routes page selection to onTabSelected.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            onTabSelected(position);
        }
    };

    /**
     * Restores the full header; because pageOffset has just been set to 1, the returned check is
     * false, so onUserChanged goes on to repopulate the tab strip.
     */
    private boolean resetOffset() {
        pageOffset = 1f;
        applyOffset(pageOffset);
        return pageOffset < 0.5f;
    }

    /**
     * Only the trending page reacts to the offset; before setupPager creates it, calls do nothing.
     */
    private void applyOffset(float scroll) {
        if (trendingFragment != null) {
            trendingFragment.updateTabHeight(scroll);
        }
    }

    /**
     * Fragments are created only when null, so a rebuilt pager reuses the same instances; the
     * presenter decides tab titles and order as it fills the adapter.
     */
    private void setupPager(ViewPager viewPager) {
        pagerAdapter = new TypedFragmentPagerAdapter<>(getFragmentManager(), getContext());

        if (followFragment == null) {
            followFragment = MyFollowVideoFragment.newInstance();
        }

        if (trendingFragment == null) {
            trendingFragment = new TrendingFragment();
        }

        if (statusFragment == null) {
            statusFragment = new StatusFragment();
        }

        tabManager.loadTabTitles(pagerAdapter, statusFragment, trendingFragment, followFragment);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new NoOpPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                     int positionOffsetPixels) {
                if (position == tabManager.getTrendingTab()) {
                    // Blends toward full height while the trending page slides away: with
                    // pageOffset 0.4 and positionOffset 0.5 the value is 0.4 + 0.6 × 0.5 = 0.7.
                    // When the offset is 0 pixels, the stored pageOffset is applied unchanged.
                    float offset = pageOffset + (1f - pageOffset) * positionOffset;
                     applyOffset(positionOffsetPixels == 0 ? pageOffset : offset);
                }
            }
        });
    }

    /**
     * Saves the chosen tab in AppConfig and clears the badge once the status or follow tab is
     * opened.
     */
    private void onTabSelected(int position) {
        AppConfig.getInstance().setMainTab(position);
        if (position == tabManager.getStatusTab()) {
            tabStrip.setShowTabBadge(false, tabManager.getStatusTab());
        }

        if (position == tabManager.getFollowTab()) {
            tabStrip.setShowTabBadge(false, tabManager.getFollowTab());
        }

        // Runs before currentTab is overwritten below, so last_tab holds the previous tab and
        // cur_tab the new one.
        if ((System.currentTimeMillis() - lastTabSwitchTime) > 1000L) { // report switch event
            Bundle param = new Bundle();
            param.putInt("last_tab", currentTab);
            param.putInt("cur_tab", position);
            EventTracker.track("tab_switch", param);
        }

        currentTab = position;
    }

    /**
     * Returns the selected tag id of the trending or status page, or an empty string for the
     * follow tab or when no tag is selected.
     */
    private String getTabCategory(int index) {
        StatusCategory tag = null;
        if (index == tabManager.getTrendingTab()) {
            tag = trendingFragment.getSelectedTag();
        }

        if (index == tabManager.getStatusTab()) {
            tag = statusFragment.getSelectedTag();
        }

        if (tag != null) {
            return tag.id;
        }
        return "";
    }

    /**
     * Any index that is neither status nor follow maps to "trending", including out-of-range
     * values.
     */
    private String getTabName(int index) {
        if (index == tabManager.getStatusTab()) {
            return "status";
        }
        if (index == tabManager.getFollowTab()) {
            return "follow";
        }
        return "trending";
    }

    private void initToolbar() {
        selectLangImage = findView(R.id.select_lang_imageview);
        selectLangText = (TextView) findView(R.id.select_lang_text);
        viewToTop = findView(R.id.view_to_top);
        // The language button ignores fast repeat taps and does nothing when the activity is gone
        // or finishing; the dialog's listener carries the settings presenter and the current tab
        // name.
        selectLangImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                Activity activity = getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                LanguageSelectDialog languageSelectDialog = new LanguageSelectDialog(getActivity(),
                        new LanguageSwitchListener(settingsPresenter, getCurrentTabName()));
                languageSelectDialog.show();
                EventTracker.track("click_profile_lang_switch", getCurrentTabName());
            }
        });
        // Shows the short label of the stored language setting; onUserChanged refreshes it after a
        // switch.
        selectLangText.setText(LanguageManager.getInstance().getShortLabel(UserProfilePref.getInstance().getLanguageSetting()));
        viewToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToTop();

            }
        });

        toolbarPresenter.bind(rootView);
        // The topic icon asks for the tab name and category on each call, so it reports whichever
        // tab is current at that moment.
        toolbarPresenter.setListener(new TopicIconController.TopicIconCallback() {
            @Override
            public String getRefer() {
                return getTabName(currentTab);
            }
            @Override
            public String getPage() {
                return getTabCategory(currentTab);
            }
        });
    }

    private void initTabs() {
        viewPager = (ViewPager) findView(R.id.viewpager);
        // Keeps two pages on each side of the current one alive, so with three tabs every page
        // stays in memory.
        viewPager.setOffscreenPageLimit(2);
        setupPager(viewPager);
        tabStrip = (PagerSlidingTabStrip) findView(R.id.tabs);

        if (tabStrip != null) {
            tabStrip.setViewPager(viewPager);
            tabStrip.setSmoothScroll(true);
            float dimension = getActivity().getResources().getDimension(R.dimen.alaska_dp_20);
            tabStrip.setIndicatorInset((int)dimension);
            tabStrip.setOnPageChangeListener(pageChangeListener);
            setupTabStrip();

            // Jumps to the first page only when the adapter holds more than two tabs; currentTab
            // is set to 0 either way.
            if (viewPager.getAdapter().getCount() > 2) {
                viewPager.setCurrentItem(0);
            }

            currentTab = 0;

            // The status badge shows until the status page has been seen, except when there are
            // three tabs and status sits at index 1; the follow badge shows until the follow page
            // has been seen.
            if (!AppConfig.getInstance().isShowStatusFragment()) {
                if (viewPager.getAdapter().getCount() == 3 && tabManager.getStatusTab() == 1) {
                    tabStrip.setShowTabBadge(false, tabManager.getStatusTab());
                } else {
                    tabStrip.setShowTabBadge(true, tabManager.getStatusTab());
                }
            }

            if (!AppConfig.getInstance().isFollowFragmentShown()) {
                tabStrip.setShowTabBadge(true, tabManager.getFollowTab());
            } else {
                tabStrip.setShowTabBadge(false, tabManager.getFollowTab());
            }
        }
    }

    private void initSdk() {
        ShortcutHelper.createShortcutInBackground(AlaskaApp.getInstance());
    }

    private void initPresenters() {
        tabManager.attachView(getContext(), this);
        settingsPresenter.attachView(getContext(), this);
    }

    private void onInitDone() {
    }

    /**
     * Lets the current page react to the scroll-to-top tap, tracks the click, then hides the
     * button after 500 ms.
     */
    private void scrollToTop() {
        Fragment selectedFragment = pagerAdapter.getCurrentFragment();
        if (selectedFragment == null) {
            return;
        }

        if (selectedFragment instanceof BaseNestFragment) {
            ((BaseNestFragment) selectedFragment).notifyTagVisible();
        }

        if (selectedFragment instanceof VideoFeedsFragment) {
            ((MyFollowVideoFragment) selectedFragment).hideScrollTip();
        }

        EventTracker.track("click_scroll_top", getCurrentTabName());

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewToTop.setVisibility(View.GONE);
            }
        }, 500);
    }

    private void refreshCurrentTab() {
        tabManager.pauseFragment(pagerAdapter.getCurrentFragment());
    }

    private void startVideoRecorder() {
        // Passes the current tab name and category to the recorder, both as extras and again in
        // the callback that starts VideoRecorderActivity.
        ExtrasManager.getInstance().newBuilder()
                .putExtra("currentPage", getCurrentTabName())
        .putExtra("currentCate", getCurrentCategory())

        .putExtra("topicKey", "")

        .putExtra("animateType", 1)

        .build()
        .setCallback(intent -> VideoRecorderActivity.start(getContext(), getCurrentTabName(), 
        getCurrentCategory(), "")).launch(getActivity(), VideoRecorderActivity.class);
    }

    /**
     * Both gradient entries are the same color. The text provider's setPosition forwards the
     * previous and new index to the presenter before updating currentTab. On Marshmallow and later
     * the status bar is switched to light mode with the layout drawn behind it. populateTabStrip
     * runs last so the strip is built with these settings.
     */
    private void setupTabStrip() {
        tabStrip.setGradientColors(new int[] {getResources().getColor(R.color.color_333333), 
        getResources().getColor(R.color.color_333333)});
        tabStrip.setTextProvider(new SettingSwitchStyle(new SettingSwitchStyle.ValueCallback() {
            @Override
            public int getPosition() {
                return 1;
            }

            @Override
            public void setPosition(int position) {
                tabManager.onTabClick(currentTab, position);
                currentTab = position;
            }
        }) {
            @Override
            public int getSelectedColor() {
                return AlaskaApp.getInstance().getResources().getColor(R.color.color_333333);
            }

            @Override
            public int getStartPosition() {
                return AlaskaApp.getInstance().getResources().getColor(R.color.color_666666);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        tabStrip.populateTabStrip();
    }

    private View viewToTop;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_main;
    }

    /**
     * Maps a tab index to its page for the presenters; returns null for unknown indices or before
     * setupPager has created the pages.
     */
    @Override
    public Fragment getFragment(int tab) {
        if (tab == tabManager.getFollowTab()) {
            return followFragment;
        }

        if (tab == tabManager.getStatusTab()) {
            return statusFragment;
        }

        if (tab == tabManager.getTrendingTab()) {
            return trendingFragment;
        }
        return null;
    }

    /**
     * Lowers pageOffset by the scrolled distance over a 65dp span: if that span is 195 pixels and
     * the offset is 1, a 39-pixel scroll gives 1 − 0.2 = 0.8. Direction 0 restores 1, and the
     * result is clamped to 0..1.
     */
    public void updateOffset(int direction, String refer, int absDeltaY) {
        float page = getActivity().getResources().getDimension(R.dimen.alaska_dp_65);
        float offset = pageOffset - (absDeltaY / page);
        if (direction == 0) {
            offset = 1f;
        }

        pageOffset = offset < 0 ? 0 : offset > 1 ? 1 : offset;
        applyOffset(pageOffset);
    }

    /**
     * Hands the push to the presenter 500 ms later on the main looper; onDestroyView cancels it if
     * it is still pending.
     */
    public void dispatchIntent(final Intent intent) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tabManager.handlePush(intent);
            }
        }, 500);
    }

    /**
     * Applies a language switch: reloads the tab set (failures are printed and skipped), stores
     * the language, lets the presenter update the feeds, rebinds the topic icon, flushes queued
     * analytics, resets the header and relabels the language button.
     */
    public void onUserChanged(ItemPair pair) {
        if (pair == null) {
            return;
        }

        String language = pair.first.code;
        showToast(language);
        try {
            tabManager.loadTabs(pagerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserProfilePref.getInstance().setLanguage(language);
        tabManager.onFeedsUpdated(pair);
        toolbarPresenter.bind(pair.first);

        EventManager.getInstance().flush();

        if (!resetOffset()) {
            tabStrip.populateTabStrip();
        }

        selectLangText.setText(LanguageManager.getInstance().getShortLabel(UserProfilePref.getInstance().getLanguageSetting()));
    }

    @Override
    public void onLanguageChanged(Language language) {
        if (language != null) {
            showToast(language.code);
            LocalMusicPref.getInstance().clearMusicJson();
        }
    }

    public void onFeedPublished(Feed feed) {
        tabManager.onFeedUpdated(feed);
    }

    public void onGalleryItemSelected(GalleryItem item, Feed feedId) {
        if (followFragment != null) {
            followFragment.insertGalleryFeed(item, feedId);
        }
    }

    public void onFeedFlagChanged(HomeData feedFlag, boolean fromCache) {
        toolbarPresenter.bind(feedFlag);
        tabManager.onFeedsLoaded(feedFlag, fromCache);
    }

    @Override
    public void selectTab(int tab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(tab);
        }
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismiss((DialogInterface) progressDialog);
    }

    /**
     * Type 2 opens the local video action menu, type 3 starts the recorder; other values are
     * ignored.
     */
    @Override
    public void resumeTab(int type) {
        if (type == 2) {
            showActionMenu();
        } else if (type == 3) {
            startVideoRecorder();
        }
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        lastTabSwitchTime = System.currentTimeMillis();
        initToolbar();
        initTabs();
        initSdk();
        initPresenters();
        onInitDone();
        EventTracker.track("enter_main_page");
    }

    @Override
    protected void initData() {
        super.initData();
        if (InstalledAppsUploadTask.shouldUpload()) {
            new InstalledAppsUploadTask().execute();
        }
    }

    /**
     * Falls back to index 0 only if tabManager is null, and tabManager is assigned when the
     * fragment is constructed.
     */
    public void selectDefaultTab() {
        selectTab(tabManager != null ? tabManager.getFollowTab() : 0);
    }

    public String getCurrentTabName() {
        return getTabName(currentTab);
    }

    public String getCurrentCategory() {
        return getTabCategory(currentTab);
    }

    public final static String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Requests storage permissions with request code 2 on Marshmallow and later; the result
     * reaches TabPresenter through onRequestPermissionsResult. On earlier versions nothing happens
     * here.
     */
    @SuppressLint("NewApi")
    @Override
    public void openLocalFolder() {
        if (VersionUtil.isAtLeastMarshmallow()) {
            requestPermissions(PERMISSIONS, 2);
        }
    }

    /**
     * Shows a ProgressDialog that is created once with no dim behind it and reused on later calls;
     * hideLoading dismisses it.
     */
    @Override
    public void showError() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_LIGHT);
            progressDialog.getWindow().setDimAmount(0f);
        }

        progressDialog.show();
    }

    /**
     * Returns false until the pager, adapter and pages exist; otherwise it consumes the back press
     * by animating to the trending tab, resetting that page and restoring the full header.
     */
    public boolean handleBackPress() {
        if (pagerAdapter == null || viewPager == null || tabManager == null || statusFragment == null) {
            return false;
        }


        int tab = tabManager.getTrendingTab();
        viewPager.setCurrentItem(tab, true);
        trendingFragment.resetTrendingTab();

        resetOffset();
        return true;
    }

    public void showActionMenu() {
        if (localVideoPresenter != null) {
            localVideoPresenter.initOnce();
        }
    }

    public void showFollowTab() {
        applyOffset(1f);
        viewPager.setCurrentItem(tabManager.getFollowTab(), true);
    }

    public void resetAndRefresh() {
        resetOffset();
        tabManager.refreshFragment(pagerAdapter.getCurrentFragment());
    }

    public void hideViewToTop() {
        viewToTop.setVisibility(View.GONE);
    }

    public void showViewToTop() {
        viewToTop.setVisibility(View.VISIBLE);
    }

    /**
     * Request code 1 is not forwarded to the follow page; the status page's current child only
     * gets results with resultCode −1, which is Activity.RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (followFragment != null) {
            if (requestCode != 1) {
                followFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        if (statusFragment != null && resultCode == -1) {
            Fragment fragment = statusFragment.getCurrentFragment();
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Detaches the presenter, drops pending posts, suspends, resets and releases all players,
     * clears stats params, and finally unregisters from EventBus, which pairs with the register
     * call in initViews.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tabManager.detachView();

        if (localVideoPresenter != null) {
            localVideoPresenter.onStart();
        }

        handler.removeCallbacksAndMessages(null);

        PlayerController.suspendAll();
        PlayerController.resetAll();
        PlayerController.releaseAll();

        StatsParamRegistry.getInstance().clear();

        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus delivers events to onEventMainThread methods on the main thread, matched
     * by the event's type.
     */
    public void onEventMainThread(ItemType itemType) {
        toolbarPresenter.updateAlpha(itemType);
    }

    @SuppressLint("NewApi")
    public void onEventMainThread(MediaItem mediaItem) {
        if (mediaItem == null) {
            return;
        }
        // Media item index 4 asks for storage permissions with request code 3, again only on
        // Marshmallow and later.
        if (mediaItem.index == 4) {
            if (VersionUtil.isAtLeastMarshmallow()) {
                requestPermissions(PERMISSIONS, 3);
            }
        }
    }

    public void onEventMainThread(CheckedVideo video) {
        if (localVideoPresenter != null) {
            localVideoPresenter.onFolderStateChanged(video);
        }
    }

    public void onEventMainThread(VideoGroup group) {
        if (localVideoPresenter != null) {
            localVideoPresenter.onVideoListLoaded(group);
        }
    }

    /**
     * Switches to the follow tab before passing the event to the presenter; position 2 also sets
     * the trending header to full height.
     */
    public void onEventMainThread(FeedGalleryItem feed) {
        selectDefaultTab();

        if (feed.position == 2) {
            applyOffset(1f);
        }

        tabManager.handleAction(feed, followFragment, getCurrentTabName(), getCurrentCategory());
    }

    /**
     * When the fragment becomes visible again, it reports the topic icon as shown and reapplies
     * the stored offset if trending is the current tab.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (toolbarPresenter != null) {
                toolbarPresenter.reportShow();
            }

            if (currentTab == tabManager.getTrendingTab()) {
                applyOffset(pageOffset);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        tabManager.onTabPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * On each resume, the current page is passed to the presenter's pauseFragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshCurrentTab();
    }
}
