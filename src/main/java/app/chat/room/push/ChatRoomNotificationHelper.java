/*
 * PushNotifier for chat-room notifications. It passes the activity class and the key
 * "chat_room_local" to the base class, marks each built notification ongoing, and posts every
 * notification under one fixed id.
 */
package app.chat.room.push;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import com.brivotec.push.domain.PushItem;

import app.push.notify.PushNotifier;

public class ChatRoomNotificationHelper extends PushNotifier {
    public ChatRoomNotificationHelper(Class<?> filterPushActivityClass) {
        super(filterPushActivityClass, "chat_room_local");
    }

    @Override // app.push.notify.PushNotifier
    public NotificationCompat.Builder createBuilder() {
        NotificationCompat.Builder builder = super.createBuilder();
        // Ongoing notifications cannot be swiped away by the user.
        builder.setOngoing(true);
        return builder;
    }

    /**
     * The notificationId argument is not used.
     */
    @Override // app.push.notify.PushNotifier
    public void postNotification(PushItem pushItem, int notificationId, Notification notification) {
        // Always posted under the same fixed id
        super.postNotification(pushItem, 34913, notification);
    }
}
