/*
 * Wires the app's chat, chat room, gift, store, follow and call modules together once a valid user
 * session exists, by assigning collaborators into static fields of shared singletons. The private
 * chat part runs first and in a fixed order: message type factories and IM settings are
 * registered, the ChatManager collaborators are assigned, the repository gets its listeners and is
 * initialized, the heartbeat starts, and only then does the IM login begin. The static initialized
 * flag blocks a second run until logout clears it. Logout signs out the push client, stops the
 * heartbeat and drops pending handler work.
 */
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
import chat.core.ChatManager;
import im.push.binding.ImBinder;
import app.chat.contacts.setup.DefaultContactsFactory;
import app.chat.navigation.ChatNavigation;

import app.ChatRoomManager;
import app.chatroom.menu.ChatRoomMenuProvider;
import ui.tabs.ActivityHolder;
import ui.tabs.ActivityTracker;
import lib.call.chat.CallChatListDispatcher;
import lib.call.chat.ChatPageFactory;
import d.a.a0.a.gift.parser.GiftJsonParser;
import app.notify.NotificationChannels;
import app.chat.StringResources;
import d.a.b.gift.ComboFlyViewFactory;
import d.a.b.gift.GiftProviderHolder;
import d.a.b.gift.GiftCallbackAdapter;
import d.a.b.gift.ResolveFunction;
import app.gift.extra.GiftExtraFiller;
import chat.core.MessageFactory;
import app.chat.message.PrivateChatMsgTransfer;
import app.chat.config.PmConfig;
import app.chat.api2.ContactStore;
import app.chat.push.ChatPushHandler;
import app.chat2.ChatMessageReporter;
import lib.chat.room.call.InstanceMessageProcessor;
import app.chatroom.event.message.MessageHandler;
import app.chatroom.event.message.ChatRoomEvents;
import app.chatroom.panel.soundeffect.SoundEffectConfigLoader;
import app.chatroom.gift2.GiftDialogController;
import app.chatroom.gift2.GiftManager;
import app.gift.effect.GiftEffectRegistry;
import app.chatroom.main.ChatRoomFloatManager;
import d.a.n1.app.ForegroundTracker;
import app.lifecycle.BackgroundTracker;
import app.remoteconfig.RemoteConfigManager;
import app.family.ui.AppSingletons;
import follow.FollowManager;
import app.store.AlaskaStoreNavigator;
import im.push.PushService;
import app.store.GoodsTabPresenterFactory;
import app.message.factory.ContentFactoryRegistry;
import app.videochat.signal.SignalCenter;
import app.links.config.UrlConfig;
import app.rank.RankDialogHolder;
import lib.room.ChatRoomAesUtil;
import lib.room.ChatURLService;
import lib.room.CloseRoomHandler;
import lib.room.DefaultActivityChecker;
import lib.room.EmptyBadgeProvider;
import lib.room.FollowCallbacks;
import lib.room.FollowDependencies;
import lib.room.FollowServices;
import lib.room.GoodsConfigFactory;
import lib.room.RoomActivityChecker;
import lib.room.RoomEventSubscriber;
import lib.room.RoomWebNavigator;
import com.brivotec.chat.personal.contacts.ContactsFragment;
import lib.room.command.AtlasAssignmentHandler;
import app.chatroom.factory2.DialogFactory;
import app.chatroom.factory2.ChatRoomFactory;
import app.chatroom.factory2.GiftDialogHelper;
import chatroom.config.ChatRoomExtParser;
import app.store.StoreGoodsConfig;
import app.chat.config2.DynamicChatConfig;
import app.config.center.ConfigCenter;
import app.user.UserParcelMapper;
import app.user.login.UserInfoParser;
import app.user.UserSession;
import lib.user.crypto.UserAesUtil;
import app.user.parse.UserParser;
import app.parser.ChatRoomParser;
import app.chat2.AppHolder;
import lib.video.call.CallLifecycleController;
import lib.video.call.DefaultCallHandler;
import lib.video.chat.CallHandlerHolder;
import video.room.core.VideoSdkRemoteConfig;
import d.a.o1.a.livestream.LiveRoomSdk;
import app.resource.WalletManager;
import app.billing.PurchaseProcessor;
import app.billing.record.PayRecordStore;
import app.purchase.PurchaseManager;
import app.store.parser.GoodsListParser;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.router.RouteInterceptor;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

public final class AppBootstrap {
    /**
     * True from the moment the IM login is started until logout. While it is true, initialize only
     * repeats its first two steps and does nothing else.
     */
    public static boolean initialized;

    public static void initialize(Application application) {
        UserParser userParser = UserParser.instance;
        // Insert position for the gift effect loop near the end. It counts every provided item,
        // null ones included.
        int index = 0;
        // This step and the next run on every call, before the session and initialized checks, so
        // they also happen when the rest of the setup is skipped.
        NotificationChannels.createChannel(application, R.string.mrcd_call_notification_channel, false, false);
        CallChatListDispatcher.isPageCallActive = true;
        // Setup needs a valid current user. With none, nothing below runs and initialized stays
        // false, so a later call can try again.
        if (UserSession.INSTANCE.isCurrentUserValid() && !AppBootstrap.initialized) {
            // content factories of the private chat message types
            ContentFactoryRegistry registry = ContentFactoryRegistry.INSTANCE;
            // Keys are message type names, and put replaces any factory already held under the
            // same key. For example, "locked_image" gets TextMessageFactory, which builds an
            // ImageMessage, and "gift_code" gets CodeMessageFactory, which builds a
            // GiftCodeMessage.
            registry.factories.put("system_alert", ImageMessageFactory.instance);
            registry.factories.put("AskGift", VideoMessageFactory.instance);
            registry.factories.put("emoji", ChatItemFactoryB.INSTANCE);
            registry.factories.put("call", TextMessageFactory2.instance);
            registry.factories.put("gift", ChatItemFactoryA.INSTANCE);
            registry.factories.put("translated_text", ChatItemFactoryD.INSTANCE);
            registry.factories.put("video", ChatItemFactoryG.INSTANCE);
            registry.factories.put("locked_video", ChatItemFactoryH.INSTANCE);
            registry.factories.put("locked_image", TextMessageFactory.instance);
            registry.factories.put("question", ChatItemFactoryE.INSTANCE);
            registry.factories.put("withdraw", ChatItemFactoryC.INSTANCE);
            registry.factories.put("account_card", CardMessageFactory.instance);
            registry.factories.put("preview_locked_video", EmojiMessageFactory.instance);
            registry.factories.put("gift_code", CodeMessageFactory.INSTANCE);
            registry.factories.put("send_gift_code", SendGiftCodeMessageFactory.INSTANCE);
            registry.factories.put("audio_call", ChatItemFactoryF.INSTANCE);

            PmConfig imConfig = PmConfig.getInstance();
            // The chained assignment stores the default private chat URL in two places: the
            // baseUrl field and the "base_url" key.
            imConfig.putString("base_url", imConfig.baseUrl = UrlConfig.DEFAULT.getPrivateChat());
            // The client is read from the API manager here and written back to the same manager
            // after the heartbeat setup.
            PushService client = app.chat.list3.ChatManager.getInstance().getChatClient();
            PmConfig.getInstance().urlProvider = CurrentUserIdProvider.instance;
            // the push handler, made at the start before the host was set, looks senders up on it
            ChatPushHandler.SingletonHolder.INSTANCE.imClient = new ContactStore();

            // ImBinder later reads the client from this holder, so it must be assigned
            // before the login starts.
            ChatManager.getInstance().dialog = new VoiceMessageData(client);
            // The unqualified ChatManager is chat.core.ChatManager. The fully qualified
            // app.chat.list3.ChatManager is a separate manager that owns the heartbeat timer, the
            // handler and the chat client.
            ChatManager.getInstance().state = new ChatServiceProvider();
            ChatManager.getInstance().userCallback = new UserProfileOpener();
            ChatManager.getInstance().stateTracker = new ChatNavigation();
            ChatManager.getInstance().enabled = false;
            ChatManager.getInstance().eventHandler = new ChatDetailLauncher();
            if (ChatManager.getInstance().dialog == null) {
                throw new IllegalArgumentException("private message InstanceMessageFactory is null!!");
            }
            if (ChatManager.getInstance().state == null) {
                ChatManager.getInstance().state = new DefaultContactsFactory();
            }
            registry.factories.put("share_room", MessageFactory.INSTANCE);
            ChatManager.getInstance();

            app.chat.list3.ChatManager apiManager = app.chat.list3.ChatManager.getInstance();
            // Both listeners are added before initialize() is called on the repository, so they
            // are in place from its start.
            ChatManager.getInstance().getRepository().addListener(new ChatMessageHandler(apiManager));
            ChatManager.getInstance().getRepository().addListener(new ChatMessageReporter());
            ChatManager.getInstance().getRepository().initialize();

            // Timer.schedule runs UserStatusTask first after 1000 ms, then with a fixed delay of
            // 600000 ms (ten minutes) between runs. Logout cancels this timer.
            app.chat.list3.ChatManager heartbeatManager = app.chat.list3.ChatManager.getInstance();
            Log.d("ChatApiManager", "ImStatus Prepare Start");
            (heartbeatManager.timer = new Timer()).schedule(new UserStatusTask(heartbeatManager), 1000L, 600000L);
            Log.d("ChatApiManager", "HeartBeat Start Internal");
            boolean inBackground;
            // If the background tracker throws, the start is treated as a foreground start and the
            // heartbeat is sent at once.
            try {
                inBackground = !BackgroundTracker.getInstance().isForeground;
            } catch (Throwable e) {
                e.printStackTrace();
                inBackground = false;
            }
            // From the background, the first heartbeat waits Random.nextInt(180000) ms, which is 0
            // to 179999 ms (under three minutes), on the manager's handler. Logout removes this
            // pending callback if it has not yet run.
            if (inBackground) {
                Log.d("ChatApiManager", "HeartBeat Start Internal From Background");
                // spread the first heartbeat of background starts over a random delay
                heartbeatManager.mainHandler.postDelayed(() -> heartbeatManager.sendHeartBeat(), new Random().nextInt(180000));
            } else {
                Log.d("ChatApiManager", "HeartBeat Start Internal From Foreground");
                heartbeatManager.sendHeartBeat();
            }
            // This is the same client that was read at the start of setup. Logout sets this field
            // back to null.
            app.chat.list3.ChatManager.getInstance().chatClient = client;
            // Starts the IM login with the client held by the VoiceMessageData assigned above.
            new ImBinder(ChatManager.getInstance().dialog.data).start();
            // Set only after the login has started. Since logout clears it, a call after logout
            // runs the whole setup again.
            AppBootstrap.initialized = true;

            ActivityHolder.profileActivityClass = MainActivity.class;
            // ActivityTracker is registered only when an Application is given.
            if (application != null) {
                application.registerActivityLifecycleCallbacks(new ActivityTracker());
            }
            // This factory is assigned to CallChatListDispatcher.pageFactory further down. Each
            // page it makes is a new ContactsFragment.
            ChatPageFactory pageFactory = ContactsFragment::new;

            // Play coin packs, whose records are the current user's (the Play public key: a placeholder
            // resource, like the Cashfree app id)
            new PurchaseManager.HandlerBuilder().register(new PurchaseProcessor(
                    application.getString(R.string.google_play_public_key), new PayRecordStore()));
            WalletManager walletManager = WalletManager.getInstance();
            walletManager.settings = new AlaskaStoreNavigator();
            walletManager.tracker = new GoodsTabPresenterFactory();
            walletManager.logger = new StoreGoodsConfig();
            GoodsListParser.INSTANCE.listener = GoodsConfigFactory.INSTANCE;

            AppSingletons familyServices = AppSingletons.INSTANCE;
            AlaskaFamilyService service = new AlaskaFamilyService();
            familyServices.service = service;
            RoomWebNavigator webNavigator = new RoomWebNavigator();
            familyServices.provider = webNavigator;

            // DynamicChatConfig, SoundEffectConfigLoader, the room's config manager and
            // VideoSdkRemoteConfig are all added as RemoteConfigManager listeners in this method.
            RemoteConfigManager.getInstance().addListener(DynamicChatConfig.getInstance());
            ChatRoomParser.INSTANCE.listener = new ChatRoomExtParser();
            RankDialogHolder.INSTANCE.dialogClass = RoomRankDialogFragment.class;

            ChatRoomManager roomManager = ChatRoomManager.getInstance();
            ChatURLService urlService = new ChatURLService();
            // The chat room socket URL comes from the same default URL config as the private chat
            // base URL above.
            roomManager.socketUrl = UrlConfig.DEFAULT.getChatroomWs();
            FollowManager followManager = FollowManager.getInstance();
            followManager.service = new FollowServices();
            // One ChatURLService instance is shared by the follow dependencies and the follow
            // callbacks.
            followManager.info = new FollowDependencies(urlService);
            followManager.listener = new FollowCallbacks(urlService);
            RemoteConfigManager.getInstance().addListener(SoundEffectConfigLoader.instance);

            // The ForegroundTracker is created and registered for activity callbacks only when
            // none exists yet. The room manager's lifecycle listener is then added to its list.
            if (ForegroundTracker.instance == null) {
                application.registerActivityLifecycleCallbacks(ForegroundTracker.instance = new ForegroundTracker());
            }
            ForegroundTracker foregroundTracker = ForegroundTracker.instance;
            ForegroundTracker.ForegroundListener roomLifecycleListener = roomManager.lifecycleListener;
            foregroundTracker.listeners.add(roomLifecycleListener);
            // This is the first of two assignments of a new UserInfoParser. The one after the gift
            // setup replaces it.
            userParser.filler = new UserInfoParser();
            User user = null;
            // NotificationChannel exists from API 26 (Android O). The room channel uses its
            // localized name as id, name and description, keeps default importance, and turns off
            // the badge, lights, vibration and sound.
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
            // activityPredicate is set here to DefaultActivityChecker. After the red packet config
            // it is replaced by RoomActivityChecker, which is the one left in place.
            roomManager.vipBadgeHolder = EmptyBadgeProvider.INSTANCE;
            roomManager.activityPredicate = DefaultActivityChecker.INSTANCE;
            ChatRoomManager.getInstance().roomStateProvider = new ChatRoomMenuProvider();

            RemoteConfigManager configManager = RemoteConfigManager.getInstance();
            ChatRoomManager configHolder = ChatRoomManager.getInstance();
            // A config manager set earlier is kept, and a ConfigCenter is made only when none
            // exists. Either way, the manager is added as a remote config listener.
            if (configHolder.configManager == null) {
                configHolder.configManager = new ConfigCenter();
            }
            configManager.addListener(configHolder.configManager);
            UserAesUtil.aesProcessor = new ChatRoomAesUtil();

            ChatRoomManager packetHolder = ChatRoomManager.getInstance();
            // Built-in red packet rules: 1 to 20 recipients and at least 20 coins per packet. This
            // 20-coin minimum matches the one stated in the English text.
            JSONObject redPacketConfig = new JSONObject();
            AppUtils.putJsonSafely(redPacketConfig, "en",
                    "1. For each Packet, the number of recipients must be greater than or equal to 1 \\n2. The amount of each Packet is at least 20 coins \\n3. When a Packet pack reaches 200 coins, the global loudspeaker will be triggered");
            AppUtils.putJsonSafely(redPacketConfig, "min_user", 1);
            AppUtils.putJsonSafely(redPacketConfig, "max_user", 20);
            AppUtils.putJsonSafely(redPacketConfig, "min_coin", 20);
            packetHolder.payload = redPacketConfig;

            ChatRoomManager.getInstance().activityPredicate = new RoomActivityChecker();

            // The null check is repeated inside the class lock so that a thread that waited on the
            // lock does not create a second subscriber.
            if (RoomEventSubscriber.instance == null) {
                synchronized (RoomEventSubscriber.class) {
                    if (RoomEventSubscriber.instance == null) {
                        RoomEventSubscriber.instance = new RoomEventSubscriber();
                    }
                }
            }
            RoomEventSubscriber eventSubscriber = RoomEventSubscriber.instance;
            // EventBus.register rejects a subscriber that is already registered, hence the
            // isRegistered check. Any other exception from registering is printed, and setup goes
            // on.
            try {
                if (!EventBus.getDefault().isRegistered(eventSubscriber)) {
                    EventBus.getDefault().register(eventSubscriber);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ChatRoomFloatManager.getInstance().pageFactory = new ChatRoomFactory();
            // Gift dialogs are initialized here with DefComboFlayView::new and again after the
            // gift effect loop with ComboFlyViewFactory.INSTANCE. giftDialogPresenter is likewise
            // reassigned there and ends as GiftDialogController.
            GiftManager.initGiftDialogs(DefComboFlayView::new);
            GiftManager.giftDialogPresenter = new GiftDialogHelper();
            ChatRoomManager.getInstance().loader = new DialogFactory();
            InstanceMessageProcessor.callLifecycleListener = SignalCenter.getInstance();

            // Each alias handler maps a short path to a longer /alaska path in
            // RouteInterceptor.routes, for example "/family/create" to "/alaska/family/create".
            RouteInterceptor.AliasRouteHandler familyRoute = new RouteInterceptor.AliasRouteHandler("/alaska/family/create");
            if (!TextUtils.isEmpty("/family/create")) {
                Map routes = RouteInterceptor.routes;
                routes.put("/family/create", familyRoute);
            }
            RouteInterceptor.AliasRouteHandler chatRoomRoute = new RouteInterceptor.AliasRouteHandler("/alaska/chatroom/create");
            if (!TextUtils.isEmpty("/chat/room/create")) {
                Map routes = RouteInterceptor.routes;
                routes.put("/chat/room/create", chatRoomRoute);
            }

            // Room commands are dispatched by name. "close_room" uses the shared CloseRoomHandler
            // instance, while "atlas_assignment_result" gets a new AtlasAssignmentHandler on each
            // run of setup.
            Map<String, MessageHandler> commandHandlers = ChatRoomEvents.handlers;
            commandHandlers.put("close_room", CloseRoomHandler.INSTANCE);
            commandHandlers.put("atlas_assignment_result", new AtlasAssignmentHandler());
            ChatRoomManager.getInstance().roomConfig = AppRoomConfig.getInstance();
            // pageFactory is assigned here and again after the gift effect loop, both times with
            // the same ContactsFragment factory.
            CallChatListDispatcher.pageFactory = pageFactory;

            GiftProviderHolder.GiftProvider giftProvider = new GiftProviderHolder.DefaultGiftProvider();
            GiftProviderHolder.provider = giftProvider;
            // insert the provided gift effect factories at their own positions unless already present
            for (Object item : giftProvider.createItems()) {
                // index advances for every item, including null ones and ones already present, so
                // each factory lands at its own position in the provider's list. Example: registry
                // [X] and items [A, null, B] put A at 0 ([A, X]), skip the null, then put B at 2
                // ([A, X, B]).
                int next = index + 1;
                GiftEffectRegistry.GiftEffectFactory tab = (GiftEffectRegistry.GiftEffectFactory) item;
                if (tab != null) {
                    List<GiftEffectRegistry.GiftEffectFactory> tabs = GiftEffectRegistry.factories;
                    if (!tabs.contains(tab)) {
                        tabs.add(index, tab);
                    }
                }
                index = next;
            }
            GiftManager.initGiftDialogs(ComboFlyViewFactory.INSTANCE);
            CallChatListDispatcher.pageFactory = pageFactory;
            GiftManager.giftDialogPresenter = new GiftDialogController();
            GiftJsonParser panelHolder = GiftJsonParser.instance;
            GiftExtraFiller panelConfig = GiftProviderHolder.provider.createAdapter();
            // A provider that returns no extra filler gets GiftExtraFiller.DefaultGiftExtraFiller.
            ResolveFunction panelController = new ResolveFunction(panelConfig == null ? new GiftExtraFiller.DefaultGiftExtraFiller() : panelConfig);
            panelHolder.listener = new GiftCallbackAdapter(panelController);
            // Sets the filler again; the app's UserInfoParser (a UserParcelMapper that also fills the
            // user extras) is the one in effect after setup.
            userParser.filler = new UserInfoParser();

            // The DefaultCallHandler is built around the same controller singleton whose
            // launchActivityClass was just set to MainActivity.
            CallLifecycleController callController = CallLifecycleController.getInstance();
            callController.launchActivityClass = MainActivity.class;
            new CallHandlerHolder().callHandler = new DefaultCallHandler(callController);
            RemoteConfigManager.getInstance().addListener(VideoSdkRemoteConfig.INSTANCE);
            // Logout leaves AppHolder.ready unchanged, so a setup that runs after logout skips
            // this block once it has completed.
            if (!AppHolder.ready) {
                UserSession userManager = UserSession.INSTANCE;
                if (userManager != null) {
                    user = userManager.getCurrentUser();
                }
                if (user == null) {
                    // initialised later, once a user is known
                    AppHolder.application = application;
                } else {
                    // AppHolder.ready is set only on this path, so a stored
                    // pendingApplication means the start is still outstanding.
                    LiveRoomSdk.getInstance().initUser(user.id, user.name, null, null, 10485760L, application);
                    AppHolder.ready = true;
                }
            }
        }
    }

    /**
     * Undoes the IM side of initialize. It clears initialized so the next initialize runs in full,
     * signs the push client out, stops the heartbeat, and drops the API manager's client and
     * pending handler work. Room, gift and store wiring stay as assigned.
     */
    public static void logout() {
        initialized = false;
        app.chat.list3.ChatManager apiManager = app.chat.list3.ChatManager.getInstance();
        // The push client is read from the repository, not from the API manager's chatClient
        // field. The logout call is skipped when it is null.
        PushService client = ChatManager.getInstance().getRepository().pushService;
        if (client != null) {
            client.logout(null);
        }
        // A cancelled Timer cannot take new tasks, so initialize creates a fresh Timer each time
        // it runs.
        Timer heartbeatTimer = apiManager.timer;
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
        }
        apiManager.chatClient = null;
        // Passing null removes every pending callback and message, including a delayed background
        // heartbeat that has not yet been sent.
        apiManager.mainHandler.removeCallbacksAndMessages(null);
        Log.d("ChatApiManager", "Logout Complete");
        apiManager.imOnline = false;
    }
}
