/*
 * Process-wide singleton that holds the chat room's pluggable collaborators as public fields, most
 * seeded with default or no-op implementations, plus getters that substitute a default when a
 * field is unset. getBackgroundProvider stores the default it creates, while getProvider and
 * getTextStyler return a fallback without storing it. Its lifecycleListener ties app foreground
 * and background events to the room. Going to background may post a local push for the broadcaster
 * and start InRoomService in power-save mode. Returning to foreground cancels the room
 * notification and stops that service through the intent saved in ChatRoomFloatManager.
 */
package app;

import app.chat.config2.DynamicChatConfig;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.TextView;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.service.InRoomService;

import app.chat.StringResources;
import chatroom.action.ChatRoomHandlerFactory;
import app.chat.activities.base.ActivitiesMarker;
import app.web.bridge.BridgeFactory;
import app.chat.room.enter.DefaultRoomEnterer;
import app.chat.room.enter.RoomEnterer;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.factory.DefaultDialogFactory;
import app.chatroom.factory.DialogFactory;
import app.chatroom.mode.impl.BaseChatRoomMode;
import app.chatroom.mode.impl.ChatRoomMode;
import app.chatroom.mode.impl.GameChatRoomMode;
import app.chatroom.style.TextStyler;
import app.chatroom.theme.BackgroundProvider;
import app.chatroom.theme.ThemeListener;
import app.chatroom.theme.ThemeOption;
import d.a.n1.app.ForegroundTracker;
import app.config.center.ConfigCenter;
import app.parser.AppUtils;
import app.push.PushManager;
import app.push.message.PushMessage;
import d.a.request.AuthInterceptor.SignParams;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly constructed manager.
     */
    public static volatile ChatRoomManager instance;
    public Marker vipBadgeHolder;
    public ActivityPredicate activityPredicate;
    /**
     * This field and the others built inline start with default or no-op implementations; the
     * remaining fields stay null until assigned.
     */
    public RoomEnterer requestHelper = new DefaultRoomEnterer();
    public ActivitiesMarker roomConfig;
    public ConfigCenter configManager;
    public JSONObject payload;
    public SignParams provider;
    public BackgroundProvider giftManager;
    public ThemeOption cache = new ThemeOption.NoThemeOption();
    public TextStyler textStyler;
    public ThemeListener rankingStore = new ThemeListener.NoThemeListener();
    public BridgeFactory messageFilter = new BridgeFactory.DefaultBridgeFactory();
    public NoOpListener httpClient = new NoOpListener.Default();
    public ChatRoomHandlerFactory roomStateProvider = new ChatRoomHandlerFactory.DefaultHandlerFactory();

    /**
     * Creates the instance lazily; the second null check inside the lock stops two threads that
     * both saw null from each creating a manager.
     */
    public static ChatRoomManager getInstance() {
        if (instance == null) {
            synchronized (ChatRoomManager.class) {
                if (instance == null) {
                    instance = new ChatRoomManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the default provider on the first call and stores it, so later calls return that
     * same object unless the field is reassigned.
     */
    public BackgroundProvider getBackgroundProvider() {
        if (giftManager == null) {
            giftManager = new BackgroundProvider.DefaultBackgroundProvider();
        }
        return giftManager;
    }


    public DialogFactory loader = new DefaultDialogFactory();

    /**
     * Falls back to the shared EmptyProvider while no provider is set; the fallback is not written
     * into the field.
     */
    public SignParams getProvider() {
        return provider == null ? EmptyProvider.INSTANCE : provider;
    }

    public static class EmptyProvider implements SignParams {

        public static final EmptyProvider INSTANCE = new EmptyProvider();

        /**
         * getHeaders and getParams return these same map objects on every call, and INSTANCE is
         * shared, so entries any caller adds stay visible to every later user of the fallback.
         */
        public Map<String, String> mTagMap = new HashMap<>();
        public Map<String, String> mExtraMap = new HashMap<>();

        @Override
        public String getToken() {
            return "";
        }

        @Override
        public Map<String, String> getHeaders() {
            return mTagMap;
        }

        @Override
        public Map<String, String> getParams() {
            return mExtraMap;
        }
    }

    public String socketUrl = "ws://conn.example/ws/";


    public interface ActivityPredicate {
        boolean matches(Activity activity);
    }

    /**
     * Unlike getProvider, this returns a new NoOpStyler on each call while textStyler is null.
     */
    public TextStyler getTextStyler() {
        return this.textStyler == null ? new NoOpStyler() : this.textStyler;
    }

    public interface Marker {
    }

    /**
     * The host app's hook into the room screens; none is registered by this app, so the room
     * leaves other audio playing.
     */
    public Delegate delegate;

    public interface Delegate {
    }

    public static class NoOpStyler implements TextStyler {

        @Override
        public void applyTextStyle(TextView textView, String text, String subStr, String subColor) {

        }
    }

    /**
     * The two callbacks share state through ChatRoomFloatManager.inRoomServiceIntent, which the
     * background handler sets and the foreground handler clears.
     */
    public final ForegroundTracker.ForegroundListener lifecycleListener = new ForegroundTracker.ForegroundListener() {
        @Override
        public void onBecameForeground() {
            // Dismiss the in-room notification.
            NotificationManager nm = (NotificationManager) AppUtils.getAppContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(34913);
            }
            // Stops InRoomService only when a start recorded its intent; clearing the field
            // afterwards makes a second foreground event skip the stop.
            ChatRoomFloatManager floatManager = ChatRoomFloatManager.getInstance();
            Context context = AppUtils.getAppContext();
            Intent serviceIntent = floatManager.inRoomServiceIntent;
            if (serviceIntent != null) {
                context.stopService(serviceIntent);
                floatManager.inRoomServiceIntent = null;
            }
        }

        @Override
        public void onBecameBackground() {
            ChatRoomView currentView = ChatRoomFloatManager.getInstance().roomView;
            // The reminder push goes out only when a room view exists, the room mode is not 1 and
            // the current user is the broadcaster; the service check below runs regardless.
            if (currentView != null && ChatRoomFloatManager.getInstance().getRoomMode() != 1
                    && currentView.isMeBroadcaster()) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "chat_room_local");
                // System.nanoTime gives each reminder its own push_id string.
                bundle.putString("push_id", String.valueOf(System.nanoTime()));
                ChatRoomMode modeView = currentView.getModeView();
                // In game mode img_url carries the game's icon URL; in other modes it carries the
                // room object's title.
                bundle.putString("img_url", modeView instanceof GameChatRoomMode
                        ? ((BaseChatRoomMode) modeView).game.iconUrl
                        : currentView.getChatRoomObj().title);
                bundle.putString("title", currentView.getContext().getString(StringResources.switch_to_backgroud_when_playing_game));
                PushManager.getInstance().getMessageDispatcher().dispatch(new PushMessage(bundle));
            }
            if (ChatRoomFloatManager.getInstance().hasRoomView()) {
                ChatRoomFloatManager floatManager = ChatRoomFloatManager.getInstance();
                Context context = AppUtils.getAppContext();
                // The service is started only when the dynamic config flag is on (false when
                // absent) and the device is in power-save mode.
                if (DynamicChatConfig.getInstance().getBoolean("fg_service_in_room_enable", false)
                        && ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isPowerSaveMode()) {
                    // The intent is stored before startService, so even if the start throws, the
                    // next foreground event still calls stopService with it.
                    Intent intent = floatManager.inRoomServiceIntent = new Intent(context, InRoomService.class);
                    try {
                        context.startService(intent);
                    } catch (Throwable e) {
                        // A failed service start is ignored.
                    }
                }
            }
        }
    };

}
