/*
 * Builds the analytics Bundle used for push show and arrive events. buildTrackBundle stamps the
 * current time under a key chosen by the caller and copies the item's push fields. It adds user
 * and advertising ids only when PushManager has a push provider, and records whether the system
 * lets the app post notifications. It also creates PushManager's shared PushStats on first use.
 */
package app.push.track;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import com.brivotec.push.domain.PushItem;

import app.account.Account;
import app.notify.NotificationChannels;
import app.parser.AppUtils;
import app.push.DefaultPushProvider;
import app.push.PushManager;
import app.push.stats.PushStats;
import app.user.UserSession;
import app.util2.DeviceInfo;

import java.util.Map;
import java.util.Objects;

/**
 * 推送统计信息上报
 *
 */
public class PushTracker {
    /**
     * Handler on the main looper, created once when the class loads.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

   /**
    * item must be non-null because its fields are read at once. timeKey is, for example, "show_at"
    * from postNotification or "arrive_at" from ArriveTask, and displayMethod is "push" or the
    * task's source.
    */
   public static Bundle buildTrackBundle(PushItem item, String timeKey, String displayMethod) {
        Bundle bundle = new Bundle();
        bundle.putLong(timeKey, System.currentTimeMillis());
        bundle.putString("push_id", item.pushId);
        bundle.putString("feed_id", item.feedId);
        bundle.putString("feed_type", item.feedType);
        bundle.putString("push_type", item.pushType);
        bundle.putString("push_sdk", item.pushSdk);
        bundle.putString("lang", item.lang);
        String userId = "";
        Account account = PushManager.getInstance().pushProvider;
        // When set, pushProvider must be a DefaultPushProvider or the cast throws. The id itself
        // comes from UserSession, and with no provider user_id stays empty.
        if (account != null) {
            DefaultPushProvider provider = (DefaultPushProvider) account;
            userId = UserSession.INSTANCE.getCurrentUser().id;
        }

        bundle.putString("user_id", userId);
        String advertisingId = "";
        account = PushManager.getInstance().pushProvider;
        if (account != null) {
            DefaultPushProvider provider = (DefaultPushProvider) account;
            advertisingId = DeviceInfo.getAdvertisingId(AppUtils.getAppContext());
        }

        bundle.putString("advertising_id", advertisingId);
        Context context = AppUtils.getAppContext();
        boolean enabled = true;
        Map<String, String> label = NotificationChannels.idMap;
        // Without an app context, push_enable falls back to true.
        if (context != null) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            enabled = manager.areNotificationsEnabled();
        }
        bundle.putBoolean("push_enable", enabled);
        bundle.putBoolean("discard", item.discard);
        bundle.putString("activity_id", item.activityId);
        bundle.putString("group_chat_id", item.groupChatId);
        bundle.putString("chatroom_id", item.chatroomId);
        bundle.putString("trigger", item.trigger);
        bundle.putString("display_method", displayMethod);

        PushManager manager = PushManager.getInstance();
        // PushStats is created lazily on PushManager and shared by later calls.
        if (manager.stats  == null) {
            manager.stats = new PushStats();
        }

        PushStats stats = manager.stats;
        Objects.requireNonNull(stats);
        return bundle;
    }
}
