package com.video.live.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.faceunity.wrapper.faceunity;
import com.google.android.material.tabs.TabLayout;
import com.brivotec.chat.list.presenter.GameConfigPresenter;
import com.brivotec.domain.Family;
import com.brivotec.domain.GameConfig;
import com.brivotec.family.main.FamilyMainView;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.network.domain.BindPhoneReward;
import com.brivotec.network.domain.PtWorkerApply;
import com.brivotec.push.domain.PushItem;
import com.brivotec.ui.widgets.tab.CustomTabLayout;
import com.brivotec.ui.widgets.tab.ImageTabView;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.brivotec.xrouter.core.DataBinder;
import com.video.live.ui.daily.DailyRewardDialog;
import com.video.live.ui.dialog.BecomePtWorkerDialog;
import com.video.live.ui.explore.UnlimitedMatchFragment;
import com.video.live.ui.feed.MainFeedFragment;
import com.video.live.ui.home.MainHomeFragment;
import com.video.live.ui.message.MessageHomeFragment;
import com.video.live.ui.transform.BecomePtWorkerView;
import com.video.live.ui.widgets.AlaskaImageTabView;
import com.video.mini.R;

import app.res.BeautyFilter;
import app.beauty.BeautyRenderer;
import app.analytics.events.CallEvents;
import app.analytics.events.TrackEvents;
import app.api.SocialApi;
import app.model2.ActivityTags;
import app.model2.PopupInfo;
import app.parser.AlaskaLanguageParser;
import app.parser.AppUtils;
import app.parser.SignInfoParser;
import chat.core.ChatManager;
import app.chat.message.listener.ChatMessageListener;
import app.chat.message.listener.EmptyChatListener;
import app.chatroom.gamepanel.GameConfigHolder;
import app.family.main.FamilyMainPresenter;
import app.gift.ui.GiftManager;
import im.push.RtcProvider;
import app.chat.message3.Message;
import app.chat.message3.SignalMessage;
import app.links.UrlLauncher;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.remoteconfig.ConfigFetchTask;
import app.remoteconfig.RemoteConfigManager;
import app.intent.builder.ExtraCodecRegistry;
import app.family.share.FamilyShareManager;
import d.a.n1.app.SharedPrefs;
import app.user.BaseUserManager;
import app.user.UserSession;
import app.login.LoginManager;
import app.user.repository.UserCallback;
import app.chat2.StringIds;
import app.contact.badge.ContactBadgeCounter;
import d.a.o1.a.config.AppGlobalConfig;
import d.a.o1.a.config.LiveChatConfig;
import app.core.video.chat.config.OnlineRemindManager;
import app.core.video.chat.event.OnlineUserEvent;
import d.a.o1.a.y.alert.CallAlertManager;
import d.a.o1.a.y.alert.CancelRequestClickListener;
import d.a.o1.a.y.alert.OverlayPermissionClickListener;
import alaska.config.AlaskaUpdateConfig;
import app.check.CheckGroup;
import app.check.CheckListener;
import app.common.ui.AlertDialogProvider;
import app.common.ui.ForceUpdateDialog;
import app.encourage.action.EncouragePopupViewModel;
import app.feed.FeedViewModel;
import app.main.ui.AppUpdateChecker;
import app.main.ui.BindPhoneRewardCallback;
import app.main.ui.DailyRewardCallback;
import app.main.ui.DismissDialogListener;
import app.main.ui.ExitFloatingAudioClickListener;
import app.main.ui.ImageBrowseDialogListener;
import app.main.ui.LanguageChangeObserver;
import app.main.ui.LogClickListener;
import app.main.ui.MainInitTask;
import app.main.ui.MainPagerAdapter;
import app.main.ui.MainPresenter;
import app.main.ui.MainTabController;
import app.main.ui.MainTabSelectListener;
import app.main.ui.MainTabsUserCallback;
import app.main.ui.MainUpdateController;
import app.main.ui.NoOpUserCallback;
import app.main.ui.MainEventReceiver;
import app.main.ui.OnlineRemindClickListener;
import app.main.ui.RefreshTabsTask;
import app.main.ui.ResetMessagePageTask;
import app.main.ui.SelectFeedTabObserver;
import app.main.ui.SubTabSelector;
import app.main.ui.UserFetchCallback;
import app.match.state.FragmentListTask;
import app.match.state.ValidItemTask;
import app.language.complete.LanguageCompleteViewModel;
import app.language.complete.LanguageFetchCallback;
import app.live.ui.me.UserMediaViewModel;
import app.notify2.LikeNotifyPresenter;
import app.daily.DailySignSuccessListener;
import app.video.live.ui.subscription.SubscriptionSyncCallback;
import app.vip.subscription.SubscriptionsPresenter;
import app.transform.verify.BecomePtWorkerPresenter;
import beauty.auth.sdk.data.pack.AuthPack;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;
@XPath
@SuppressWarnings({ "WeakerAccess", "Convert2Lambda" })
public class MainActivity extends DialCompatActivity implements MainMvpView, ConfigPresenter.ConfigMvpView,
        CheckListener, BecomePtWorkerView, GameConfigPresenter.GameConfigMvpView, FamilyMainView {

    // 语言变化
    @XParam
    public boolean isChangeLanguage = false;

    // Main Tab index
    @XParam
    public int mMainTabIndex = 0;

    // sub Tab index
    @XParam
    public int mSubTabIndex = 0;

    @XParam
    public boolean isInnerJump = false;

    public static final String TAG = "MainActivity";

    public ConfigPresenter configPresenter = new ConfigPresenter();
    public LikeNotifyPresenter onlinePresenter = new LikeNotifyPresenter();
    public SubscriptionsPresenter feedPresenter = new SubscriptionsPresenter();
    public BecomePtWorkerPresenter ptWorkerPresenter = new BecomePtWorkerPresenter();
    public GameConfigPresenter gameConfigPresenter = new GameConfigPresenter();
    public FamilyMainPresenter friendPresenter = new FamilyMainPresenter();

    public MainPresenter pushHandler = new MainPresenter();

    public ValidItemTask dailyRewardCondition = new ValidItemTask();
    public PopupInfo dailyReward;
    public TextView beautyTv;
    public MainTabController mainTabController;
    public ChatMessageListener messageListener;
    public FragmentListTask mTabCondition = new FragmentListTask();
    public LanguageCompleteViewModel mainViewModel;

    public Handler uiHandler = new Handler(Looper.getMainLooper());

    public MainEventReceiver mainEventSubscriber = new MainEventReceiver(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void setStatusBar() {
        AppUtils.setStatusBarColor(this, getResources().getColor(R.color.main_home_status_bar_bg));
    }

    @Override
    public void initViews() {
        // 用户信息不完整时跳转登录
        BaseUserManager userManager = UserSession.INSTANCE;
        if (userManager.isCurrentUserValid()
                && app.util3.AppUtils.needsProfileCompletion(userManager.getCurrentUser())) {
            Bundle bundle = new Bundle();
            bundle.putString("from_login", "main");
            LoginManager.instance.startLogin(this, bundle);
            return;
        }

        mainViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(LanguageCompleteViewModel.class);

        CustomTabLayout mainBottomTabLayout = (CustomTabLayout) findViewById(R.id.main_bottom_tab);
        mainTabController = new MainTabController(getSupportFragmentManager(), mainBottomTabLayout);

        CheckGroup.CheckGroupBuilder checkGroupBuilder = new CheckGroup.CheckGroupBuilder();
        checkGroupBuilder.checks.add(dailyRewardCondition);
        checkGroupBuilder.checks.add(mTabCondition);
        checkGroupBuilder.listener = this;
        new CheckGroup(checkGroupBuilder);

        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        Context applicationContext = getApplicationContext();
        new Thread(new ConfigFetchTask(remoteConfigManager, applicationContext)).start();

        configPresenter.attach(this, this);
        pushHandler.attach(this, this);

        // 刷新当前用户信息，有本地配置缓存时先用当前用户数据回调
        if (userManager.isCurrentUserValid()) {
            MainPresenter.lastUserRefreshTime = System.currentTimeMillis();
            UserFetchCallback userFetchCallback = new UserFetchCallback(pushHandler);
            UserCallback userCallback = userFetchCallback;
            boolean isBoy = "boy".equalsIgnoreCase(userManager.getCurrentUser().gender);
            if (pushHandler.mainConfig.getInt("has_local_config_cache", -1) != -1 && (isBoy || AppUtils.isHost())) {
                userFetchCallback.onComplete(null, userManager.getCurrentUser());
                userCallback = new MainTabsUserCallback(pushHandler);
            }
            pushHandler.pushDataHelper.fetchUserInfo(userManager.getCurrentUser().id, userCallback);
        }

        onlinePresenter.attach(this, this);
        ptWorkerPresenter.attach(this, this);
        ptWorkerPresenter.loadApply(false);
        gameConfigPresenter.attach(this, this);
        friendPresenter.attach(this, this);

        mainViewModel.selectedLanguage.observe(this, new LanguageChangeObserver(this));

        if (AppUtils.isHost()) {
            if (!CallAlertManager.hasOverlayPermission(this)) {
                CallEvents.logEvent("has_no_alert_window_permission", null);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    new android.app.AlertDialog.Builder(this).setMessage(StringIds.call_alert_permission_tips)
                            .setPositiveButton(StringIds.yes, new OverlayPermissionClickListener(this))
                            .setNegativeButton(StringIds.cancel, CancelRequestClickListener.INSTANCE).show();
                }
            }
        }

        this.messageListener = new EmptyChatListener() {
            @Override
            public void onMessageReceived(RtcProvider client, Message message, Bundle extras) {
                handleNewMessage(message);
            }
        };
        ChatManager.getInstance().getRepository().addListener(this.messageListener);
        uiHandler.postDelayed(new MainInitTask(this), 300);
        CallEvents.logEvent("start_main_page_launch", null);

        List<Gift> gifts = app.chatroom.gift2.GiftManager.gifts;
        GiftManager giftManager = GiftManager.instance;
        giftManager.giftAdapter = app.chatroom.gift2.GiftManager.giftListCallback;
        giftManager.loadGifts(Collections.emptyList(), "default");
        EventBus.getDefault().register(this);
        EventBus.getDefault().register(this.mainEventSubscriber);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ExtraCodecRegistry registry = ExtraCodecRegistry.instance;
        Class<?> activityClass = getClass();
        if (Object.class != activityClass) {
            DataBinder.invokeBindDataMethod(this, activityClass);
        }

        // 未完成初始化，不处理
        if (this.mainTabController == null) {
            return;
        }

        // Tab index invalid.
        if (!AppUtils.isNotEmpty(mainTabController.tabFragmentClasses)) {
            return;
        }

        if (isInnerJump) {
            try {
                TabLayout tabLayout = this.mainTabController.tabLayout;
                if (tabLayout != null) {
                    TabLayout.Tab tabAt = tabLayout.getTabAt(mMainTabIndex);
                    if (tabAt != null) {
                        tabAt.select();
                    }
                }
                MainPagerAdapter pagerAdapter = this.mainTabController.pagerAdapter;
                if (pagerAdapter != null) {
                    Fragment fragment = pagerAdapter.getItem(mMainTabIndex);
                    if (fragment instanceof SubTabSelector) {
                        ((SubTabSelector) fragment).selectSub(mSubTabIndex);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        handlePushIntent(intent);
    }

    public void backPress() {

        if (FloatingAudioWindow.INSTANCE.windowShowing) {
            new androidx.appcompat.app.AlertDialog.Builder(this).setTitle(R.string.quit_video_chat_confirm)
                    .setPositiveButton(R.string.yes, ExitFloatingAudioClickListener.instance)
                    .setNegativeButton(R.string.cancel, LogClickListener.instance).show();
            return;
        }

        // 首页不在默认子Tab时，切回默认子Tab
        if (mainTabController != null) {
            boolean defaultTab;
            try {
                Fragment fragment = mainTabController.pagerAdapter
                        .getItem(mainTabController.indexOfTab(MainHomeFragment.class));
                if (fragment instanceof MainHomeFragment) {
                    defaultTab = ((MainHomeFragment) fragment).isDefaultTab();
                } else {
                    defaultTab = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                defaultTab = true;
            }
            if (!defaultTab) {
                try {
                    Fragment fragment = mainTabController.pagerAdapter
                            .getItem(mainTabController.indexOfTab(MainHomeFragment.class));
                    if (fragment instanceof MainHomeFragment) {
                        ((MainHomeFragment) fragment).selectDefaultTab();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 更新用户信息时间间隔2分钟
        long elapsed = System.currentTimeMillis() - MainPresenter.lastUserRefreshTime;
        BaseUserManager userManager = UserSession.INSTANCE;
        if (userManager.isCurrentUserValid() && elapsed >= 120000L) {
            MainPresenter.lastUserRefreshTime = System.currentTimeMillis();
            pushHandler.pushDataHelper.fetchUserInfo(userManager.getCurrentUser().id, NoOpUserCallback.instance);
        }

        feedPresenter.billing.fetchReward(SubscriptionSyncCallback.instance);

        // 隐藏Call alert.
        CallAlertManager.getInstance().hideCallAlert();

        // 刷新底部Tab未读气泡
        if (mainTabController != null) {
            mainTabController.refreshFeedBadge();
        }

        pushHandler.dispatchPendingMessage();
    }

    @Override
    public void onBackPressed() {
        if (mainTabController != null && mainTabController.currentIndex != 0) {
            mainTabController.selectTabAt(0);
            return;
        }
        backPress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ContactBadgeCounter badgeCounter = ContactBadgeCounter.instance;
        badgeCounter.unreadUsers.clear();
        badgeCounter.unreadCount = 0;
        pushHandler.detach();
        uiHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this.mainEventSubscriber);
        this.configPresenter.detach();
        this.onlinePresenter.detach();
        this.ptWorkerPresenter.detach();
        this.gameConfigPresenter.detach();
        this.friendPresenter.detach();
        ChatManager.getInstance().getRepository().removeListener(this.messageListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (mainTabController.pagerAdapter != null) {
                mainTabController.dispatchActivityResult(UnlimitedMatchFragment.class, requestCode, resultCode, data);
                mainTabController.dispatchActivityResult(MainFeedFragment.class, requestCode, resultCode, data);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void checkVersion() {
        String updateDesc = AlaskaUpdateConfig.instance.getUpdateDesc();
        Log.e(TAG, "checkVersion: update desc >> " + updateDesc);
        if (!TextUtils.isEmpty(updateDesc)) {
            Dialog dialog = new ForceUpdateDialog(this, updateDesc);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOwnerActivity(this);
            AppUtils.showDialog(dialog);
        }
    }

    public final void handlePushIntent(Intent intent) {
        MainPresenter presenter = pushHandler;
        try {
            if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("google.message_id"))) {
                if (MainPresenter.isValidPushIntent(intent)) {
                    presenter.getMvpView().tryNavigateToMessageTab(intent);
                    CallEvents.logEvent("click_message_push", null);
                    return;
                }
                presenter.handlePushItem(intent, PushItem.fromBundle(intent.getExtras(), false));
                return;
            }
            presenter.handlePushItem(intent, (PushItem) intent.getParcelableExtra("key_push_item"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        presenter.dispatchPendingMessage();
    }

    public void updateUnreadMessage(String userId) {
        ContactBadgeCounter.instance.removeUnread(userId);
        mainTabController.refreshFeedBadge();
    }

    public void invokeCallGirl() {
        if (mainTabController == null) {
            return;
        }

        Fragment fragment = mainTabController.fragmentManager
                .findFragmentByTag(MainTabController.tabTag(mainTabController.currentIndex));
        if (fragment != null && fragment instanceof DailySignSuccessListener) {
            DailySignSuccessListener successListener = (DailySignSuccessListener) fragment;
            successListener.onSignSuccess();
        }
    }

    public void handleNewMessage(Message message) {
        if (message == null || message instanceof SignalMessage) {
            return;
        }

        String remoteId = message.remoteId;
        AlaskaImageTabView messageTabView = this.mainTabController.tabView;
        if (messageTabView != null) {
            messageTabView.setBadgeCount(ContactBadgeCounter.instance.addUnread(remoteId));
        } else {
            ContactBadgeCounter.instance.addUnread(remoteId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnlineUserEvent event) {
        this.mainTabController.refreshFeedBadge();
        if (OnlineRemindManager.getInstance().getOnlineCount() > 20) {
            MainTabController tabController = this.mainTabController;
            if (tabController.tabFragmentClasses != null
                    && tabController.indexOfTab(MessageHomeFragment.class) == tabController.currentIndex) {
                OnlineRemindManager remindManager = OnlineRemindManager.getInstance();
                String showedDate = remindManager.prefs.getString("alert_showed_date", "");
                // 每天最多提醒一次
                if (TextUtils.isEmpty(showedDate) || !showedDate.equals(remindManager.dateFormat.format(new Date()))) {
                    AlertDialogProvider provider = new AlertDialogProvider(getLayoutInflater());
                    int onlineCount = OnlineRemindManager.getInstance().getOnlineCount();
                    provider.showWithButtons(this, getString(R.string.online_remind_title),
                            String.format(getString(R.string.online_alert_tips), Integer.valueOf(onlineCount)),
                            getString(R.string.go_to_say_hi), new OnlineRemindClickListener(this));
                    CallEvents.logEvent("show_online_remind_dialog", null);
                    OnlineRemindManager manager = OnlineRemindManager.getInstance();
                    manager.prefs.putString("alert_showed_date", manager.dateFormat.format(new Date()));
                }
            }
        }
    }

    @Override
    public void tryNavigateToTab(int tabIndex) {
        if (this.mainTabController != null) {
            TabLayout tabLayout = this.mainTabController.tabLayout;
            if (tabLayout != null) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(tabIndex);
                if (tabAt != null) {
                    tabAt.select();
                }
            }
        }
    }

    @Override
    public boolean tryNavigateToMessageTab(Intent intent) {
        MainTabController tabController = this.mainTabController;
        boolean navigated = false;
        if (tabController != null) {
            if (!MainPresenter.isValidPushIntent(intent)) {
                if (tabController.tabLayout == null || intent == null) {
                    return navigated;
                }
                PushItem pushItem = (PushItem) intent.getParcelableExtra("key_push_item");
                if (pushItem == null) {
                    return navigated;
                }
                Log.e("", new StringBuilder("### push redirect : ").append(pushItem.link).append(", type : ")
                        .append(pushItem.type).append(", title : ").append(pushItem.title).toString());
                tabController.selectTabAt(tabController.indexOfTab(MessageHomeFragment.class));
                tabController.tabLayout.postDelayed(new ResetMessagePageTask(tabController), 500L);
            } else {
                tabController.selectTabAt(tabController.indexOfTab(MessageHomeFragment.class));
            }
            navigated = true;
        }
        return navigated;
    }

    @Override
    public void onFetchConfigSuccess(ActivityTags tags) {

        String updateDesc = AlaskaUpdateConfig.instance.getUpdateDesc();
        if (AppUtils.isNotEmpty(tags.tags) && tags.tags.contains("20191125_daily_signin")
                && TextUtils.isEmpty(updateDesc)) {
            MainPresenter presenter = this.pushHandler;
            ApiProvider socialRepository = presenter.messageHelper;
            DailyRewardCallback dailyRewardCallback = new DailyRewardCallback(presenter);
            ((SocialApi) socialRepository.getService()).getDailySigninDetail()
                    .enqueue(new JsonObjectParser<>(dailyRewardCallback, new SignInfoParser()));
        }

        if (AppUtils.isNotEmpty(tags.tags) && tags.tags.contains("20191227_phone_bind")) {
            this.pushHandler.messageHelper.fetchBindPhoneReward(new BindPhoneRewardCallback(this.pushHandler));
        } else {
            (bindPhoneReward = new BindPhoneReward()).showDialog = false;
        }

        boolean isPtWorker = AppUtils.isPtWorker(UserSession.INSTANCE.getCurrentUser());
        LanguageCompleteViewModel mainViewModel;
        if (AppUtils.isNotEmpty(tags.tags) && tags.tags.contains("20200417_pt_worker_lang") && isPtWorker) {
            mainViewModel = this.mainViewModel;
            ApiProvider apiProvider = mainViewModel.repository;
            LanguageFetchCallback callback = new LanguageFetchCallback(mainViewModel);
            ((SocialApi) apiProvider.getService()).getPtWorkerLangDetail()
                    .enqueue(new JsonObjectParser<>(callback, AlaskaLanguageParser.INSTANCE));
        }
        if (tags.hasTopRechargeTag()) {
            app.util3.AppUtils.getViewModel(this, EncouragePopupViewModel.class).visibilityLiveData
                    .setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onUserRoleFetched(boolean isAnchor) {
        if (isAnchor) {
            Log.e(TAG, "onUserRoleFetched: start update for host <<<<<<<<<<");

            if (!LiveChatConfig.INSTANCE.getBoolean("host_force_update", true)) {
                checkVersion();
            } else {
                AppUpdateManager updateManager = AppUpdateManagerFactory.create(this);
                // Play answers on the main thread; a missing Play Store fails the task with
                // install error -9 and the checker falls back to checkVersion().
                Task<AppUpdateInfo> appUpdateInfoTask = updateManager.getAppUpdateInfo();
                AppUpdateChecker checker = new AppUpdateChecker(this);
                appUpdateInfoTask.addOnCompleteListener(checker::onAppUpdateInfo);
            }

            this.beautyTv = (TextView) findViewById(R.id.beauty_tv);
            this.beautyTv.setVisibility(View.GONE); // hide beauty tools entry.

            if (AppUtils.isHost() && !BeautyRenderer.isLibraryInit) {
                try {
                    BeautyFilter beautyFilter = BeautyFilter.getInstance();
                    beautyFilter.init();
                    String tag = BeautyRenderer.TAG;
                    Log.e(tag, "fu sdk version " + faceunity.fuGetVersion());
                    int fuSetup = faceunity.fuSetup(new byte[0], AuthPack.key());

                    Log.d(tag, "fuSetup. isSetup: " + (fuSetup == 0 ? "no" : "yes"));

                    BeautyRenderer.loadAiModel(this, "AI_model/ai_face_processor.bundle", 1024);

                    byte[] bytes = BeautyRenderer.readAssetBytes(this, "AI_model/tongue.bundle");
                    if (bytes != null) {
                        int i = faceunity.fuLoadTongueModel(bytes);
                        Log.d(tag, "loadTongueModel. isLoaded: " + (i == 0 ? "no" : "yes"));
                    }
                    BeautyRenderer.isLibraryInit = fuSetup != 0;
                    Log.i(tag, "initFURenderer finish. isLibraryInit: "
                            + (BeautyRenderer.isLibraryInit ? "yes" : "no"));
                } catch (Throwable thr) {
                    thr.printStackTrace();
                }
            }

            SharedPrefs guideConfig = AppGlobalConfig.INSTANCE;
            boolean isFirst = AppUtils.isHost() && guideConfig.getBoolean("pt_worker_2_5_7", true);
            if (isFirst) {
                AlertDialogProvider provider = new AlertDialogProvider(LayoutInflater.from(this));
                provider.show(this, "", app.util3.AppUtils.getString(R.string.whats_new_content),
                        app.util3.AppUtils.getString(R.string.yes), new ImageBrowseDialogListener(this),
                        app.util3.AppUtils.getString(R.string.cancel), DismissDialogListener.INSTANCE);

                guideConfig.putBoolean("pt_worker_2_5_7", false);
            } else {
                UserMediaViewModel viewModel = app.util3.AppUtils.getViewModel(this, UserMediaViewModel.class);
                viewModel.observe(this, new MainUpdateController(this));
                viewModel.fetchAllMyMedia();
            }
        } else {
            Log.e(TAG, "onUserRoleFetched: start update for normal user <<<");
            checkVersion();
        }

        this.configPresenter.fetchConfig();

        // 延时刷新tab栏
        uiHandler.postDelayed(new RefreshTabsTask(this), 500);

        // 处理着陆页.
        String landingPage = AppUtils.getUserExtra(UserSession.INSTANCE.getCurrentUser(), "landing_page");
        if (!UrlLauncher.getInstance().isTabZeroUrl(landingPage)) {
            UrlLauncher.getInstance().openUrl(landingPage, null);
        }
    }

    @Override
    public void showUiTab(List<Class<? extends Fragment>> list, int defTabIndex) {
        View rootView = findViewById(R.id.main_root);
        if (rootView != null) {
            rootView.setBackground(null);
        }

        MainTabController tabController = this.mainTabController;
        tabController.tabFragmentClasses = list;
        tabController.pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < list.size(); i++) {
            tabController.pagerAdapter.fragmentClasses.put(i, list.get(i));
        }

        FeedViewModel feedViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(FeedViewModel.class);

        tabController.tabLayout.addOnTabSelectedListener(new MainTabSelectListener(tabController, this));

        for (int i = 0; i < list.size(); i++) {
            Class<? extends Fragment> fragmentClass = list.get(i);
            MainTabController.TabItem tabIcon = tabController.tabItems.get(fragmentClass);
            if (tabIcon != null) {
                boolean selected = true;
                ImageTabView tabView;
                if (fragmentClass == MessageHomeFragment.class) {
                    AlaskaImageTabView messageTabView = new AlaskaImageTabView(this);
                    tabView = messageTabView;
                    tabController.tabView = messageTabView;
                } else if (fragmentClass == MainFeedFragment.class) {
                    AlaskaImageTabView feedTabView = new AlaskaImageTabView(this);
                    tabView = feedTabView;
                    feedTabView.setBadgeText(
                            new SharedPrefs("guide_config").getBoolean("show_new_badge", true) ? "NEW" : "");
                } else {
                    tabView = new ImageTabView(this);
                }
                int normalRes = tabIcon.iconNormal;
                tabView.setIconDrawable(tabView.unselectedIcon = tabView.getContext().getResources().getDrawable(normalRes));
                int selectedRes = tabIcon.iconSelected;
                // Only kept: the tab shows its normal icon until the tab layout selects it.
                tabView.selectedIcon = tabView.getContext().getResources().getDrawable(selectedRes);
                if (i != defTabIndex) {
                    selected = false;
                }
                CustomTabLayout tabLayout = tabController.tabLayout;
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setCustomView(tabView);
                tabLayout.addTab(tab, selected);
            }
        }

        feedViewModel.selectErrorLiveData.observe(this, new SelectFeedTabObserver(tabController));

        // 刷新Tab未读数
        this.mainTabController.refreshFeedBadge();

        // 处理当前Intent.
        handlePushIntent(getIntent());

        // 设置所有Tab已就绪状态
        mTabCondition.setValue(list);
    }

    public BindPhoneReward bindPhoneReward;

    @Override
    public void onMessageUnread() {
        if (mainTabController != null) {
            mainTabController.refreshFeedBadge();
        }
    }

    @Override
    public void onAllCorrect() {
        if (this.dailyReward != null) {
            Dialog dialog = new DailyRewardDialog(this, this.dailyReward);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOwnerActivity(this);
            AppUtils.showDialog(dialog);
        }
    }

    @Override
    public void onShowDailyReward(PopupInfo dailyReward) {
        this.dailyReward = dailyReward;
        this.dailyRewardCondition.setValue(dailyReward);
    }

    @Override
    public void onBindPhoneRewardFetched(BindPhoneReward bindPhoneReward) {
        this.bindPhoneReward = bindPhoneReward;
    }

    public BindPhoneReward getBindPhoneReward() {
        return bindPhoneReward;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void showDialInFragment(SignalMessage dial) {
        boolean needs = "dial_audio".equals(dial.getAction());
        dialController.startDialInActivity(dial, needs);
    }

    @Override
    public void onFetchApply(@NonNull PtWorkerApply apply) {
        if (!AppGlobalConfig.INSTANCE.getBoolean("do_not_remind_pt_worker", false)
                && apply.allowApply && apply.isAvailable()) {
            AppUtils.showDialog(new BecomePtWorkerDialog(MainActivity.this, apply));
            TrackEvents.logEvent("show_apply_ptworker_dialog");
        }
    }

    @Override
    public void onFetchGameConfigSuccess(GameConfig gameConfig) {
        GameConfigHolder gameConfigHolder = GameConfigHolder.instance;
        if (gameConfig != null) {
            gameConfigHolder.config = gameConfig;
        }
    }

    @Override
    public void onFetchFamily(Family family) {
        FamilyShareManager.getInstance().family = family;
    }
}
