/*
 * Listens for incoming IM messages on behalf of ChatManager and sends them down one of two paths.
 * Signal messages that carry data raise a local system notification, but only while the app is in
 * the background and more than 10 seconds after the manager was created; other signal messages are
 * dropped. Every other non-null message goes to an AddContactRunnable, posted on the manager's
 * main-thread handler 200 ms later.
 */
package app.chat.list3;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.video.live.ui.main.MainActivity;
import com.video.mini.R;

import app.chat.message.listener.EmptyChatListener;
import app.chat.message3.SignalMessage;
import app.chat.message3.SignalWithData;
import app.common.util.CommonUtils;
import app.lifecycle.BackgroundTracker;
import app.parser.AppUtils;

import im.push.RtcProvider;

import java.util.Objects;

import org.json.JSONObject;

public class ChatMessageHandler extends EmptyChatListener {
    public final ChatManager chatManager;

    @Override // app.chat.message.listener.EmptyChatListener
    public void onMessageReceived(RtcProvider chatClient, app.chat.message3.Message message, Bundle bundle) {
        // Signal messages never reach the contact path below: after any notification work, the
        // branch returns.
        if (message instanceof SignalMessage) {
            ChatManager chatManager = this.chatManager;
            Objects.requireNonNull(chatManager);
            if (message instanceof SignalWithData) {
                SignalWithData signalWithData = (SignalWithData) message;
                boolean isBackground;
                try {
                    isBackground = !BackgroundTracker.getInstance().isForeground;
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    isBackground = false;
                }
                // In the foreground no notification is posted; a tracker failure also ends up
                // here, because isBackground is then false.
                if (!isBackground) {
                    return;
                }
                // This is the time elapsed since ChatManager was built: at 9,500 ms the message is
                // only logged, and at 12,000 ms the notification is posted; exactly 10,000 ms
                // still counts as just started.
                long currentTimeMillis = System.currentTimeMillis() - chatManager.startTime;
                boolean justStarted = currentTimeMillis <= 10000;
                if (justStarted) {
                    Log.e("ChatApiManager", "processJustStart: " + currentTimeMillis);
                }
                if (!justStarted) {
                    // description holds the IM message id, set when the element was decoded.
                    Log.e("ChatApiManager", CommonUtils.newStringBuilderFrom("sendLocalNotification: ").append(signalWithData.description).toString());
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(AppUtils.getAppContext());
                    if (Build.VERSION.SDK_INT >= 24) {
                        // A group named after the current time puts each notification in its own
                        // group on API 24 and up.
                        builder.setGroup(String.valueOf(System.currentTimeMillis()));
                    }
                    if (Build.VERSION.SDK_INT >= 26) {
                        // Notification channels exist only from API 26, so the channel id is set
                        // only there.
                        builder.setChannelId(AppUtils.getAppContext().getString(R.string.mrcd_call_notification_channel));
                    }
                    builder.setSmallIcon(R.drawable.push_statusbar_icon_21);
                    JSONObject titlePayload = signalWithData.payload;
                    // A missing payload gives an empty title, and optString also returns "" when
                    // the key is absent; the description below follows the same rule.
                    String title = titlePayload == null ? "" : titlePayload.optString("title");
                    builder.setContentTitle(title);
                    JSONObject descPayload = signalWithData.payload;
                    String desc = descPayload == null ? "" : descPayload.optString("desc");
                    builder.setContentText(desc);
                    builder.setAutoCancel(true);
                    builder.setOnlyAlertOnce(true);
                    builder.setDefaults(2);
                    builder.setPriority(0);
                    // Tapping the notification opens MainActivity with the sender, the content and
                    // the message id as extras.
                    Intent intent = new Intent(AppUtils.getAppContext(), MainActivity.class);
                    intent.putExtra("sender_id", signalWithData.senderId);
                    intent.putExtra("content", signalWithData.content);
                    intent.putExtra("google.message_id", signalWithData.description);
                    // Using the hash of the message id as the request code gives each message its
                    // own pending intent; the flag value depends on the API level.
                    builder.setContentIntent(PendingIntent.getActivity(AppUtils.getAppContext(), signalWithData.description.hashCode(), intent, Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728));
                    // The same hash serves as the notification id, so a second signal with the
                    // same description replaces the earlier notification instead of adding
                    // another.
                    int hashCode = signalWithData.description.hashCode();
                    // Fetched from the app context once, then reused from ChatManager for later
                    // notifications.
                    if (chatManager.notificationManager == null) {
                        chatManager.notificationManager = (NotificationManager) AppUtils.getAppContext().getSystemService("notification");
                    }
                    chatManager.notificationManager.notify(hashCode, builder.build());
                }
            }
            return;
        }
        if (message != null) {
            ChatManager chatManager = this.chatManager;
            Objects.requireNonNull(chatManager);
            Message handlerMessage = new Message();
            handlerMessage.obj = message;
            // The runnable runs on the main looper after the 200 ms delay, once this callback has
            // already returned.
            chatManager.mainHandler.postDelayed(new AddContactRunnable(chatManager, message), 200L);
        }
    }

    /**
     * chatManager2 must not be null: each branch calls requireNonNull on it before use.
     */
    public ChatMessageHandler(ChatManager chatManager2) {
        this.chatManager = chatManager2;
    }
}
