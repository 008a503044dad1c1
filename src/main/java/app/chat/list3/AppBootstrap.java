package app.chat.list3;

import app.parser.AppUtils;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.brivotec.chatroom.service.AlaskaFamilyService;
import com.brivotec.gift.sdk.combo.view.DefComboFlayView;
import com.brivotec.rank.RoomRankDialogFragment;
import com.brivotec.user.domain.User;
import com.video.live.ui.main.MainActivity;
import com.video.mini.R;

import app.base.config.AppRoomConfig;
import app.base.im.AppUserProvider;
import app.imbinding.ImLoginBinder;
import app.chat.user.DefaultUserInfoParser;

import app.ChatRoomManager;
import ui.tabs.ActivityHolder;
import lib.activity.AppRouteTracker;
import lib.call.chat.CallChatListDispatcher;
import lib.call.chat.ChatPageFactory;
import lib.call.gift.CallGiftPanel;
import app.notify.NotificationChannels;
import app.chat.StringResources;
import lib.chat.gift.ComboViewFactories;
import lib.chat.gift.GiftModule;
import lib.chat.gift.GiftPanelBridge;
import lib.chat.gift.GiftPanelController;
import lib.chat.gift.config.PanelConfig;
import lib.chat.pm.PmManager;
import lib.chat.pm.ShareMessageFactory;
import lib.chat.pm.parser.DefaultMessageParser;
import lib.chat.pm.repository.DefaultPmRepository;
import lib.chat.room.call.InstanceMessageProcessor;
import lib.chat.room.command.RoomCommandHandler;
import lib.chat.room.command.RoomCommandHandlers;
import app.chatroom.panel.soundeffect.SoundEffectConfigLoader;
import lib.chat.room.gift.DefaultGiftDrawerPresenter;
import lib.chat.room.gift.GiftDrawerLayout;
import lib.chat.room.gift.tab.GiftTabs;
import lib.chat.room.page.ChatRoomPageRepository;
import d.a.n1.app.ForegroundTracker;
import lib.common.lifecycle.AppLifecycle;
import app.remoteconfig.RemoteConfigManager;
import lib.family.FamilyServices;
import lib.family.nav.FamilyNavigator;
import follow.FollowManager;
import lib.gift.panel.GiftPanelHolder;
import lib.im.ImClient;
import lib.im.config.ImConfig;
import lib.im.message.factory.MessageRegistry;
import lib.live.event.OnChatMessageListener;
import app.links.config.UrlConfig;
import lib.rank.RoomManagerFactory;
import lib.room.ChatRoomAesUtil;
import lib.room.ChatRoomMenuListener;
import lib.room.ChatURLService;
import lib.room.CloseRoomHandler;
import lib.room.DefaultActivityChecker;
import lib.room.DefaultLuckyGiftProvider;
import lib.room.EmptyBadgeProvider;
import lib.room.FollowCallbacks;
import lib.room.FollowDependencies;
import lib.room.FollowServices;
import lib.room.GoodsConfigFactory;
import lib.room.RoomActivityChecker;
import lib.room.RoomEventSubscriber;
import lib.room.RoomWebNavigator;
import lib.room.StateOpener;
import lib.room.call.CallChatListPage;
import lib.room.command.AtlasAssignmentHandler;
import lib.room.menu.RoomMenuProvider;
import lib.room.page.ChatRoomLoader;
import lib.room.page.ChatRoomPageLoader;
import lib.room.page.GiftDrawerPresenter;
import lib.room.parser.DefaultChatRoomExtJsonParser;
import lib.room.wallet.ExchangeDialogFactory;
import lib.room.wallet.PurseAccountLoader;
import lib.room.wallet.RechargeDialogFactory;
import lib.room.wallet.StoreNavigatorFactory;
import app.chat.config2.DynamicChatConfig;
import lib.roomconfig.RoomConfig;
import lib.roomconfig.ext.ChatConfigLoader;
import lib.user.DefaultUserParcelizer;
import app.user.UserSession;
import lib.user.crypto.UserAesUtil;
import app.user.parse.UserParser;
import lib.util.json.room.ChatRoomJsonParser;
import lib.video.InboxEventAdapter;
import lib.video.VideoSdk;
import lib.video.call.CallLifecycleController;
import lib.video.call.DefaultCallHandler;
import lib.video.chat.CallHandlerHolder;
import lib.video.chat.VideoChatManager;
import video.room.core.VideoSdkRemoteConfig;
import lib.video.stream.LiveStreamManager;
import app.resource.WalletManager;
import app.store.parser.GoodsListParser;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import router.Router;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

/**
 * Process-wide setup of chat, private messages, rooms, gifts and video calls, done through static
 * singletons. logout() undoes the IM part.
 */
public final class AppBootstrap {
    /**
     * Set once the guarded setup in initialize() has run. logout() clears it so the next
     * initialize() runs the whole setup again.
     */
    public static boolean initialized;

    /**
     * The call notification channel and the page-call flag are set on every call. Everything else
     * runs only when a user is logged in and setup hasn't run yet. A logged-out start leaves the
     * rest unset, so call this again after login.
     */
    public static void initialize(Application application) {
        UserParser userParser = UserParser.INSTANCE;
        int index = 0;
        NotificationChannels.create(application, R.string.mrcd_call_notification_channel, false, false);
        CallChatListDispatcher.isPageCallActive = true;
        if (UserSession.INSTANCE.isCurrentUserValid() && !AppBootstrap.initialized) {
            // content factories of the private chat message types
            MessageRegistry registry = MessageRegistry.INSTANCE;
            // Keys are message type strings. put() replaces any factory already registered under
            // the same key.
            registry.factories.put("system_alert", SystemAlertMessageFactory.INSTANCE);
            registry.factories.put("AskGift", AskGiftMessageFactory.INSTANCE);
            registry.factories.put("emoji", EmojiMessageFactory.INSTANCE);
            registry.factories.put("call", CallMessageFactory.INSTANCE);
            registry.factories.put("gift", GiftMessageFactory.INSTANCE);
            registry.factories.put("translated_text", TranslatedTextMessageFactory.INSTANCE);
            registry.factories.put("video", VideoMessageFactory.INSTANCE);
            registry.factories.put("locked_video", LockedVideoMessageFactory.INSTANCE);
            // "locked_image" is served by TextMessageFactory, which builds an ImageMessage.
            registry.factories.put("locked_image", TextMessageFactory.instance);
            registry.factories.put("question", QuestionMessageFactory.INSTANCE);
            registry.factories.put("withdraw", WithdrawMessageFactory.INSTANCE);
            registry.factories.put("account_card", AccountCardMessageFactory.INSTANCE);
            registry.factories.put("preview_locked_video", PreviewLockedVideoMessageFactory.INSTANCE);
            registry.factories.put("gift_code", CodeMessageFactory.INSTANCE);
            registry.factories.put("send_gift_code", SendGiftCodeMessageFactory.INSTANCE);
            registry.factories.put("audio_call", AudioCallMessageFactory.INSTANCE);

            ImConfig imConfig = ImConfig.getInstance();
            // Sets the default IM base URL on the config and persists it under "base_url" in the
            // same step.
            imConfig.save("base_url", imConfig.baseUrl = UrlConfig.DEFAULT.getImBaseUrl());
            ImClient client = ChatApiManager.getInstance().getClient();
            ImConfig.getInstance().statusListener = ImStatusListener.INSTANCE;

            // ImLoginBinder later reads the client from this factory, so it must be assigned
            // before the login starts.
            PmManager.getInstance().messageFactory = new AppInstanceMessageFactory(client);
            PmManager.getInstance().messageParser = new AppMessageParser();
            PmManager.getInstance().userProvider = new AppUserProvider();
            PmManager.getInstance().messageInterceptor = AppMessageInterceptor.INSTANCE;
            PmManager.getInstance().syncEnabled = false;
            PmManager.getInstance().notificationHandler = new AppNotificationHandler();
            if (PmManager.getInstance().messageFactory == null) {
                throw new IllegalArgumentException("private message InstanceMessageFactory is null!!");
            }
            if (PmManager.getInstance().messageParser == null) {
                PmManager.getInstance().messageParser = new DefaultMessageParser();
            }
            registry.factories.put("share_room", ShareMessageFactory.INSTANCE);
            PmManager.getInstance();

            // Both listeners are registered before the repository's initialize() is called. Keep
            // that order if either must observe work done during initialize().
            ChatApiManager apiManager = ChatApiManager.getInstance();
            ((DefaultPmRepository) PmManager.getInstance().getRepository()).registerListener(new OutboxEventAdapter(apiManager));
            ((DefaultPmRepository) PmManager.getInstance().getRepository()).registerListener(new InboxEventAdapter());
            ((DefaultPmRepository) PmManager.getInstance().getRepository()).initialize();

            // The first heartbeat task fires after 1000 ms, then every 600000 ms (10 minutes). A
            // new Timer is built on each run because logout() cancels the old one, and a cancelled
            // Timer cannot schedule again.
            ChatApiManager heartbeatManager = ChatApiManager.getInstance();
            Log.d("ChatApiManager", "ImStatus Prepare Start");
            (heartbeatManager.heartbeatTimer = new Timer()).schedule(new HeartbeatTask(heartbeatManager), 1000L, 600000L);
            Log.d("ChatApiManager", "HeartBeat Start Internal");
            boolean inBackground;
            // If the foreground state can't be read, the start counts as foreground and a
            // heartbeat is sent at once.
            try {
                inBackground = !AppLifecycle.getInstance().foreground;
            } catch (Throwable e) {
                e.printStackTrace();
                inBackground = false;
            }
            // Background starts wait a random 0 to 179999 ms (under three minutes). Because it is
            // posted to the handler, logout()'s removeCallbacksAndMessages drops it if it hasn't
            // run yet.
            if (inBackground) {
                Log.d("ChatApiManager", "HeartBeat Start Internal From Background");
                // spread the first heartbeat of background starts over a random delay
                heartbeatManager.handler.postDelayed(() -> heartbeatManager.heartbeat(), new Random().nextInt(180000));
            } else {
                Log.d("ChatApiManager", "HeartBeat Start Internal From Foreground");
                heartbeatManager.heartbeat();
            }
            VideoChatManager.getInstance().chatClient = client;
            // Starts the IM login with the client held by the message factory assigned above.
            new ImLoginBinder(PmManager.getInstance().messageFactory.client).start();
            // Set only after IM startup. An exception before this line leaves the flag false, so
            // the next call repeats the setup.
            AppBootstrap.initialized = true;

            ActivityHolder.mainActivityClass = MainActivity.class;
            // application may be null here, and the route tracker is then not registered.
            if (application != null) {
                application.registerActivityLifecycleCallbacks(new AppRouteTracker());
            }
            // Stored in CallChatListDispatcher.pageFactory further down.
            ChatPageFactory pageFactory = CallChatListPage::new;

            WalletManager walletManager = WalletManager.getInstance();
            walletManager.navigatorFactory = new StoreNavigatorFactory();
            walletManager.purseLoader = new PurseAccountLoader();
            walletManager.exchangeDialogFactory = new ExchangeDialogFactory();
            walletManager.rechargeDialogFactory = new RechargeDialogFactory();
            GoodsListParser.INSTANCE.parserFactory = GoodsConfigFactory.INSTANCE;

            FamilyServices familyServices = FamilyServices.INSTANCE;
            AlaskaFamilyService service = new AlaskaFamilyService();
            familyServices.service = service;
            RoomWebNavigator webNavigator = new RoomWebNavigator();
            familyServices.provider = webNavigator;

            RemoteConfigManager.getInstance().addListener(RoomConfig.getInstance());
            RemoteConfigManager.getInstance().addListener(DynamicChatConfig.getInstance());
            ChatRoomJsonParser.extParser = new DefaultChatRoomExtJsonParser();
            RoomManagerFactory.rankDialogClass = RoomRankDialogFragment.class;

            ChatRoomManager roomManager = ChatRoomManager.getInstance();
            ChatURLService urlService = new ChatURLService();
            roomManager.socketUrl = UrlConfig.DEFAULT.getChatroomWs();
            FollowManager followManager = FollowManager.getInstance();
            followManager.services = new FollowServices();
            followManager.dependencies = new FollowDependencies(urlService);
            followManager.callbacks = new FollowCallbacks(urlService);
            RemoteConfigManager.getInstance().addListener(SoundEffectConfigLoader.INSTANCE);

            // The foreground tracker is a process singleton and is registered for activity
            // callbacks only when first created. Each run of this block adds the room lifecycle
            // listener to it.
            if (ForegroundTracker.instance == null) {
                application.registerActivityLifecycleCallbacks(ForegroundTracker.instance = new ForegroundTracker());
            }
            ForegroundTracker foregroundTracker = ForegroundTracker.instance;
            ForegroundTracker.ForegroundListener roomLifecycleListener = roomManager.lifecycleListener;
            foregroundTracker.listeners.add(roomLifecycleListener);
            userParser.filler = new DefaultUserParcelizer();
            User user = null;
            // Notification channels exist only from Android 8.0 (API 26). The localized string is
            // both channel id and visible name. This channel is silent, with no sound, vibration,
            // lights or badge.
            if (application != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String roomChannelName = application.getString(StringResources.mrcd_room_notification_channel);
                NotificationChannel roomNotificationChannel = new NotificationChannel(roomChannelName, roomChannelName, NotificationManager.IMPORTANCE_DEFAULT);
                roomNotificationChannel.setDescription(roomChannelName);
                roomNotificationChannel.setShowBadge(false);
                roomNotificationChannel.enableLights(false);
                roomNotificationChannel.enableVibration(false);
                roomNotificationChannel.setSound(null, null);
                application.getSystemService(NotificationManager.class).createNotificationChannel(roomNotificationChannel);
            }
            roomManager.vipBadgeProvider = EmptyBadgeProvider.INSTANCE;
            roomManager.activityProvider = DefaultActivityChecker.INSTANCE;
            ChatRoomManager.getInstance().menuProvider = new RoomMenuProvider();

            RemoteConfigManager configManager = RemoteConfigManager.getInstance();
            ChatRoomManager configHolder = ChatRoomManager.getInstance();
            // An existing config loader is kept. Whichever loader is in place is the one
            // registered with remote config.
            if (configHolder.configLoader == null) {
                configHolder.configLoader = new ChatConfigLoader();
            }
            configManager.addListener(configHolder.configLoader);
            ChatRoomManager.getInstance().menuListener = ChatRoomMenuListener.INSTANCE;
            UserAesUtil.aesProcessor = new ChatRoomAesUtil();

            ChatRoomManager packetHolder = ChatRoomManager.getInstance();
            // Local red packet limits: 1 to 20 recipients and at least 20 coins each. The "en"
            // text holds literal backslash-n pairs, not line breaks.
            JSONObject redPacketConfig = new JSONObject();
            AppUtils.putJsonSafely(redPacketConfig, "en",
                    "1. For each Packet, the number of recipients must be greater than or equal to 1 \\n2. The amount of each Packet is at least 20 coins \\n3. When a Packet pack reaches 200 coins, the global loudspeaker will be triggered");
            AppUtils.putJsonSafely(redPacketConfig, "min_user", 1);
            AppUtils.putJsonSafely(redPacketConfig, "max_user", 20);
            AppUtils.putJsonSafely(redPacketConfig, "min_coin", 20);
            packetHolder.payload = redPacketConfig;

            ChatRoomManager.getInstance().luckyGiftProvider = DefaultLuckyGiftProvider.INSTANCE;
            ChatRoomManager.getInstance().navigator = new StateOpener();
            ChatRoomManager navigatorHolder = ChatRoomManager.getInstance();
            FamilyNavigator familyNavigator = FamilyNavigator.INSTANCE;
            // Adapts FamilyNavigator.open to the four-argument callback the room manager holds.
            navigatorHolder.familyNavigator = (first, second, third, fourth) -> familyNavigator.open(first, second, third, fourth);
            ChatRoomManager.getInstance().activityProvider = new RoomActivityChecker();

            // Double-checked creation of the shared subscriber under the class lock.
            if (RoomEventSubscriber.instance == null) {
                synchronized (RoomEventSubscriber.class) {
                    if (RoomEventSubscriber.instance == null) {
                        RoomEventSubscriber.instance = new RoomEventSubscriber();
                    }
                }
            }
            RoomEventSubscriber eventSubscriber = RoomEventSubscriber.instance;
            try {
                // EventBus rejects a second registration of the same object, so it is checked
                // first. Any registration failure is only logged, and setup continues.
                if (!EventBus.getDefault().isRegistered(eventSubscriber)) {
                    EventBus.getDefault().register(eventSubscriber);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ChatRoomPageRepository.getInstance().pageLoader = new ChatRoomPageLoader();
            GiftDrawerLayout.setComboViewFactory(DefComboFlayView::new);
            GiftDrawerLayout.presenter = new GiftDrawerPresenter();
            ChatRoomManager.getInstance().chatRoomLoader = new ChatRoomLoader();
            InstanceMessageProcessor.callLifecycleListener = new OnChatMessageListener();

            // Maps the short path to the full route. A later put for the same key replaces it.
            Router.PathRoute familyRoute = new Router.PathRoute("/alaska/family/create");
            if (!TextUtils.isEmpty("/family/create")) {
                Map routes = Router.routes;
                routes.put("/family/create", familyRoute);
            }
            Router.PathRoute chatRoomRoute = new Router.PathRoute("/alaska/chatroom/create");
            if (!TextUtils.isEmpty("/chat/room/create")) {
                Map routes = Router.routes;
                routes.put("/chat/room/create", chatRoomRoute);
            }

            // Room commands are keyed by name, and put() replaces an existing handler for that
            // name.
            Map<String, RoomCommandHandler> commandHandlers = RoomCommandHandlers.handlers;
            commandHandlers.put("close_room", CloseRoomHandler.INSTANCE);
            commandHandlers.put("atlas_assignment_result", new AtlasAssignmentHandler());
            ChatRoomManager.getInstance().roomConfig = AppRoomConfig.getInstance();
            CallChatListDispatcher.pageFactory = pageFactory;

            GiftModule.Provider giftProvider = new AppGiftProvider();
            GiftModule.provider = giftProvider;
            // insert the provided tabs at their own positions unless already present
            for (Object item : giftProvider.getTabs()) {
                // Each tab is inserted at the index it has in the provider's list. Null and
                // already-present entries still advance the index. Example: provider tabs [A, B,
                // C] with B already listed put A at 0 and C at 2.
                int next = index + 1;
                GiftTabs.Tab tab = (GiftTabs.Tab) item;
                if (tab != null) {
                    List<GiftTabs.Tab> tabs = GiftTabs.tabs;
                    if (!tabs.contains(tab)) {
                        tabs.add(index, tab);
                    }
                }
                index = next;
            }
            // Replaces the combo view factory, and two lines down the drawer presenter, both set
            // earlier. These later assignments are the ones in effect.
            GiftDrawerLayout.setComboViewFactory(ComboViewFactories.DEFAULT);
            CallChatListDispatcher.pageFactory = pageFactory;
            GiftDrawerLayout.presenter = new DefaultGiftDrawerPresenter();
            GiftPanelHolder panelHolder = CallGiftPanel.holder;
            PanelConfig panelConfig = GiftModule.provider.getPanelConfig();
            // A provider that returns no panel config gets PanelConfig.Default.
            GiftPanelController panelController = new GiftPanelController(panelConfig == null ? new PanelConfig.Default() : panelConfig);
            panelHolder.bridge = new GiftPanelBridge(panelController);
            // Replaces the filler set earlier, so DefaultUserInfoParser is the one in effect after
            // setup.
            userParser.filler = new DefaultUserInfoParser();

            CallLifecycleController callController = CallLifecycleController.getInstance();
            callController.launchActivityClass = MainActivity.class;
            new CallHandlerHolder().callHandler = new DefaultCallHandler(callController);
            RemoteConfigManager.getInstance().addListener(VideoSdkRemoteConfig.INSTANCE);
            // The video SDK starts at most once per process and needs the current user's id and
            // name.
            if (!VideoSdk.initialized) {
                UserSession userManager = UserSession.INSTANCE;
                if (userManager != null) {
                    user = userManager.getCurrentUser();
                }
                if (user == null) {
                    // initialised later, once a user is known
                    VideoSdk.pendingApplication = application;
                } else {
                    // VideoSdk.initialized is set only on this path, so a stored
                    // pendingApplication means the start is still outstanding.
                    LiveStreamManager.getInstance().init(user.id, user.name, null, null, 10485760L, application);
                    VideoSdk.initialized = true;
                }
            }
        }
    }

    /**
     * Clears initialized first, so initialize() can run its setup again. Then it cancels the
     * heartbeat timer and every pending handler callback, including a delayed background
     * heartbeat.
     */
    public static void logout() {
        initialized = false;
        ChatApiManager apiManager = ChatApiManager.getInstance();
        // Uses the client held by the PM repository. Without one, the IM logout call is skipped.
        ImClient client = ((DefaultPmRepository) PmManager.getInstance().getRepository()).client;
        if (client != null) {
            client.logout(null);
        }
        Timer heartbeatTimer = apiManager.heartbeatTimer;
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
        }
        apiManager.session = null;
        // A null token removes every pending callback and message on this handler.
        apiManager.handler.removeCallbacksAndMessages(null);
        Log.d("ChatApiManager", "Logout Complete");
        VideoChatManager.getInstance().loggedIn = false;
    }
}
