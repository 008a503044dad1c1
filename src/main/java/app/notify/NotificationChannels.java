/*
 * Creates a high-importance notification channel on Android 8.0 and later, using one string
 * resource as its id, name and description; older versions and a null context do nothing.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * 通知渠道创建工具。
 */
public class NotificationChannels {
    public static final Map<String, String> idMap = new HashMap();
    public static final Map<String, String> labelMap = new HashMap();

    public static void createChannel(Context context, int nameResId, boolean vibrate, boolean silent) {
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String string = context.getString(nameResId);
            // The resolved text is also the channel id, so calls with the same resource address
            // one channel rather than adding another; 4 is the platform's IMPORTANCE_HIGH.
            NotificationChannel notificationChannel = new NotificationChannel(string, string, 4);
            notificationChannel.setDescription(string);
            notificationChannel.setShowBadge(true);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(vibrate);
            if (silent) {
                notificationChannel.setSound(null, null);
            }
            context.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
    }
}
