package com.video.live.app;

import android.app.Application;

import com.facebook.FacebookSdk;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.PackageUtils;
import com.android.installreferrer.api.InstallReferrerClient;
import com.appsflyer.AppsFlyerLib;
import com.brivotec.crashhandler.CrashHandler;
import com.simple.database.VideoDbInitializer;

import alaska.chat.LiveChatDbInitializer;
import app.billing.SubscriptionPurchaseManager;
import app.chat.list3.AppBootstrap;
import app.event.Analytics;
import app.init.AppStartTask;
import app.init.AppsFlyerLogListener;
import app.init.FirebaseEventLogger;
import app.init.GoldDetailFormatter;
import app.init.InstallReferrerListener;
import app.init.ReferrerHost;
import app.beauty.ActivityLifecycleTracker;
import app.beauty.OnlineWorkManager;
import app.lifecycle.BackgroundTracker;
import app.modules.videochat.chat.ui.onevone.state.ChatStateDelegate;
import app.link.router.LinkRouter;
import app.links.config.UrlConfig;
import app.login.LoginManager;
import app.login.facebook.FacebookLoginPlatform;
import app.login.sms2.PlatformHolder;
import app.login.sms2.SmsLoginPlatform;
import app.parser.AppUtils;
import app.push.DefaultPushProvider;
import app.chat.room.push.ChatRoomNotificationHelper;
import app.push.PushInterceptor;
import app.push.PushManager;
import app.push.notify.PushNotifier;
import app.chat.push.ChatPushHandler;
import app.payment.CashfreePayment;
import com.video.live.ui.main.MainActivity;
import com.video.mini.R;
import app.purchase.PurchaseManager;
import app.recharge.presenter.BillingManager;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import app.remoteconfig.RemoteConfigManager;
import alaska.config.AlaskaUpdateConfig;
import alaska.config.RemoteCountryConfig;
import d.a.o1.a.config.LiveChatConfig;
import d.a.o1.a.config.RechargeSceneConfig;
import d.a.o1.a.config.VideoTipsGuideConfig;
import store.config.VipEnterConfig;
import app.chat.TencentTokenListener;
import app.chat.config3.PrivateMessageConfig;
import app.emoji.config.EmojiResourceConfig;
import alaska.config.TopRankConfig;
import alaska.config.VipRightsConfigLoader;
import d.a.o1.a.config.NewComerConfig;
import payment.config.PaymentRemoteConfig;
import app.startup.deeplink.AutoDialOutLinkHandler;
import app.startup.deeplink.ChatDetailLinkHandler;
import app.startup.deeplink.ChatRoomShareLinkHandler;
import app.startup.deeplink.MainTabLinkHandler;
import app.startup.deeplink.PageRouteLinkHandler;
import app.startup.deeplink.RechargeDialogLinkHandler;
import app.startup.deeplink.UserProfileLinkHandler;
import app.startup.deeplink.WhatsAppInputLinkHandler;
import app.user.UserSession;
import app.user.login.UserInfoParser;
import app.user.parse.UserParser;
import app.user.login.RepositoryProvider;
import app.user.login.UserProfileNavigator;
import d.a.net.ApiProvider;
import live.login.profile.CompleteProfileRouter;
import live.login.sms.SmsLoginHandler;
import live.login.sms.SmsLoginRouter;
import live.login.social.LoginUserHandler;
import payment.parser.PurchaseRecordParser;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The app's Application. It does the start-up work that the rest of the code leaves to it: the
 * global context, the crash screen, analytics and attribution, the local database, the login
 * platforms and their navigators, the in-app link handlers, routing, push and the pinned HTTP
 * client; a user who is still logged in from an earlier run gets the social stack at once.
 */
public class LiveChatApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.appContext = this;
        // the app's user mapping (profile extras such as legal_gender, country_code) before the
        // stored session user is first read
        UserParser.instance.filler = new UserInfoParser();
        CrashHandler.install(this);
        BackgroundTracker.instance = new BackgroundTracker();
        registerActivityLifecycleCallbacks(BackgroundTracker.instance);
        // a host's online work: the face tracker follows the screens, and the call screens ask it
        // whether work runs and restart it after a call
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        ChatStateDelegate.INSTANCE.delegate = OnlineWorkManager.getInstance();

        // the event logger sends some events to Facebook too (app id: the manifest's meta-data)
        FacebookSdk.sdkInitialize(this);
        Analytics.getInstance().setEventLogger(new FirebaseEventLogger());
        AppsFlyerLib.getInstance().registerConversionListener(this, new AppsFlyerLogListener(this));
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerListener(new ReferrerHost(), referrerClient));
        PurchaseRecordParser.INSTANCE.listener = new GoldDetailFormatter(this);
        // store prices of the recharge and VIP plans come from Play billing
        PurchaseManager.INSTANCE.marker = new BillingManager();
        new Thread(new AppStartTask(this), "app-start").start();
        new Thread(LiveChatDbInitializer.INSTANCE, "livechat-db").start();
        // the short-video screens' database (downloads, cached categories and feeds, event log)
        new Thread(VideoDbInitializer.INSTANCE, "video-db").start();

        RemoteConfigManager.getInstance()
                .addListener(new TencentTokenListener())
                .addListener(VipRightsConfigLoader.instance)
                .addListener(EmojiResourceConfig.getInstance())
                .addListener(PrivateMessageConfig.getInstance())
                .addListener(PaymentRemoteConfig.getInstance())
                .addListener(TopRankConfig.getInstance())
                .addListener(NewComerConfig.getInstance())
                .addListener(LiveChatConfig.INSTANCE)
                .addListener(RemoteCountryConfig.instance)
                .addListener(AlaskaUpdateConfig.instance)
                .addListener(VipEnterConfig.INSTANCE)
                .addListener(RechargeSceneConfig.INSTANCE)
                .addListener(VideoTipsGuideConfig.INSTANCE);

        ApiProvider.defaultClientProvider = AppUtils.createPublicKeyClient();
        // the host of the providers built with an empty base url (the private chat settings' ShareApi)
        ApiProvider.defaultBaseUrl = UrlConfig.getDefault();

        LoginManager login = LoginManager.instance;
        login.platforms.add(new LoginUserHandler());
        login.platforms.add(new FacebookLoginPlatform());
        SmsLoginPlatform smsLogin = new SmsLoginPlatform();
        // the number picked from the hint (or none) goes to the app's own phone entry screen
        smsLogin.resultHandler = new SmsLoginRouter();
        login.platforms.add(smsLogin);
        login.loginDelegate = new CompleteProfileRouter();
        login.loginHandler = new RepositoryProvider();
        // opens another user's profile from user lists (search, followers)
        login.secondaryDelegate = new UserProfileNavigator();
        PlatformHolder.instance.handler = new SmsLoginHandler();

        LinkRouter.getInstance()
                .register(new AutoDialOutLinkHandler())
                .register(new ChatDetailLinkHandler())
                .register(new ChatRoomShareLinkHandler())
                .register(new MainTabLinkHandler())
                .register(new PageRouteLinkHandler())
                .register(new RechargeDialogLinkHandler())
                .register(new UserProfileLinkHandler())
                .register(new WhatsAppInputLinkHandler());
        // ARouter finds its route tables (its own and those arouter-compiler writes for the module "app") by
        // scanning the dex files, which finds none where the classes come from no dex: its cache names them,
        // and it reads that cache once it has recorded the app's version
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit().putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter$$Root$$app"))).apply();
        if (PackageUtils.isNewVersion(this)) {
            PackageUtils.updateVersion(this);
        }
        ARouter.init(this);

        PushManager.getInstance().pushProvider = new DefaultPushProvider();
        // the local push a room's broadcaster gets when the app goes to the background
        PushManager.getInstance().getMessageDispatcher().handlers.add(new ChatRoomNotificationHelper(ChatRoomActivity.class));
        // the server's pushes, whose tap MainActivity routes by type (MainPresenter.handlePushItem)
        PushManager.getInstance().getMessageDispatcher().handlers.add(new PushNotifier(MainActivity.class,
                "single_all", "excite", "deep_link", "deep_link_v2", "push_global", "activity", "chatroom", "official"));
        // private-chat ("im") and room pushes are consumed before the dispatcher
        PushManager.getInstance().interceptors.add(ChatPushHandler.SingletonHolder.INSTANCE);
        PushManager.getInstance().interceptors.add(new PushInterceptor());
        // Cashfree payments (its app id: a placeholder resource, like the Facebook app id) and Play subscriptions
        // (no Play key: the server checks each subscription)
        new PurchaseManager.HandlerBuilder().register(new CashfreePayment(getString(R.string.cashfree_app_id)))
                .register(new SubscriptionPurchaseManager());
        AppUtils.startPushService(this, "app_start");

        if (UserSession.INSTANCE.isCurrentUserValid()) {
            AppBootstrap.initialize(this);
        }
    }
}
