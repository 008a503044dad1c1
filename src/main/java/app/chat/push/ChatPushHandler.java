package app.chat.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brivotec.chat.push.ChatNotificationClickReceiver;

import app.user.UserSession;
import app.resource.string.StringResources;
import app.chat.DrawableIds;
import app.chat.api2.ContactCreatedCallback;
import app.chat.api2.ContactStore;
import app.chat.stats.ChatMediaUtils;
import app.common.util.CommonUtils;
import app.push.Interceptor2;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles "im" push messages: it logs arrival, shows a notification for the current user and
 * fetches the sender's contact. Use SingletonHolder.INSTANCE; the constructor is private.
 */
public class ChatPushHandler implements Interceptor2 {
    public ContactStore imClient = new ContactStore();
    public NotificationManager notificationManager;
    /**
     * Unread count per sender/receiver pair key. It is static, so it is shared across instances;
     * clearNotifications resets every pair, a tap on a pair's notification resets that pair.
     */
    public static Map<String, Integer> unreadCounts = new HashMap<>();

    public static class SingletonHolder {
        public static final ChatPushHandler INSTANCE = new ChatPushHandler();
    }

    @Override
    public boolean intercept(Context context, Map<String, String> message) {
        String type = message.get("type");
        if ("im".equalsIgnoreCase(type)) {
            String msg_type = message.get("msg_type");
            if (!"text".equals(msg_type)) {
                return true;
            }

            String title = message.get("title");
            String senderId = message.get("sender_id");
            String receiverId = message.get("receiver_id");
            String msg = message.get("msg");
            String msgFlag = message.get("msg_flag");
            // Messages without msg_flag are consumed without logging or display.
            if (TextUtils.isEmpty(msgFlag)) {
                return true;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("push_enable", NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0);
            bundle.putLong("arrive_at", System.currentTimeMillis());
            bundle.putString("push_type", "chat");
            bundle.putString("push_sdk", "gcm");
            // push_arrive is logged before the recipient check, so it also counts pushes that are
            // never shown.
            ChatMediaUtils.postEventWith("push_arrive", bundle);

            if (!TextUtils.isEmpty(senderId)) {
                String myId = UserSession.INSTANCE.getCurrentUser().id;
                // Shown only when a user is logged in, did not send it, and is the receiver. This
                // drops self-sent echoes and pushes meant for another account.
                boolean isMe = !TextUtils.isEmpty(myId) && !myId.equals(senderId) && myId.equals(receiverId);
                if (isMe) {
                    showNotification(title, context, senderId, receiverId, msg);

                    Bundle bd = new Bundle();
                    bd.putInt("push_enable", NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0);
                    bd.putLong("arrive_at", System.currentTimeMillis());
                    bd.putString("push_type", "chat");
                    bd.putString("push_sdk", "gcm");
                    ChatMediaUtils.postEventWith("push_show", bd);

                    ContactStore store = this.imClient;
                    // "-1" is turned into an empty flag before it reaches the callback.
                    String flag = "-1".equals(msgFlag) ? "" : msgFlag;
                    if (!TextUtils.isEmpty(senderId)) {
                        store.contactHelper.queryUser(senderId, new ContactCreatedCallback(store, flag, msg));
                    }
                }
                return true;
            }
        }
        return false;
    }

    private ChatPushHandler() {}

    public PushConfig config;

    /**
     * Shows one notification per sender/receiver pair. Later messages from the same pair replace
     * it and bump its unread count.
     */
    public void showNotification(String title, Context context, String senderId, String receiverId, String content) {
        if(context != null) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            if (Build.VERSION.SDK_INT >= 24) {
                // Each call gets its own group key from the current time, so notifications never
                // share a group.
                builder.setGroup(String.valueOf(System.currentTimeMillis()));
            }

            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and up a notification needs a channel; the builder was created without
                // one.
                builder.setChannelId(context.getString(StringResources.mrcd_im_notification_channel));
            }

            String cp = CommonUtils.concatPair(senderId, receiverId);
            // The same pair key always yields the same id, so notify() updates rather than stacks.
            // Two pairs with equal hashes would overwrite each other.
            int notifyId = cp.hashCode();
            builder.setSmallIcon(DrawableIds.push_statusbar_icon_21);
            Integer count = unreadCounts.get(cp);
            // Counting starts at 1 for a new pair. The stored count keeps growing past 99, but the
            // display caps at "99+"; for example, 3 previous messages give "4".
            int unread = (count == null ? 0 : count) + 1;
            String unreadCount = unread > 99 ? "99+" : String.valueOf(unread);
            unreadCounts.put(cp, unread);
            String message = String.format(context.getString(StringResources.notification_content), unreadCount);
            builder.setContentTitle(title + message);
            builder.setContentText(content);
            builder.setAutoCancel(true);
            builder.setOnlyAlertOnce(true);
            // 2 is DEFAULT_VIBRATE and priority 0 is PRIORITY_DEFAULT.
            builder.setDefaults(2);
            builder.setPriority(0);
            Intent intent = new Intent(context, ChatNotificationClickReceiver.class);
            intent.putExtra("FRIEND_ID", senderId);
            intent.putExtra("ME_ID", receiverId);
            intent.putExtra("NOTIFY_ID", notifyId);
            PendingIntent broadcast = PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(broadcast);
            // The manager is fetched lazily on first display and cached.
            if (this.notificationManager == null) {
                this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }

            this.notificationManager.notify(notifyId, builder.build());
        }
    }

    /**
     * Resets every pair's counter. cancelAll removes all of this app's notifications, not only
     * chat ones. If nothing was shown since startup the manager is null and nothing is cancelled.
     */
    public void clearNotifications() {
        try {
            unreadCounts.clear();
            if (this.notificationManager != null) {
                this.notificationManager.cancelAll();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
