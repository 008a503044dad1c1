package com.syvano.push;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Push helpers: whether the user lets the app show notifications (sent with push events).
 */
public final class PushUtils {

    private PushUtils() {
    }

    public static boolean isNotificationEnabled(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
