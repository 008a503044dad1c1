package chat.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.brivotec.user.domain.User;

import app.chat.DrawableIds;
import app.chat.message3.SignalMessage;
import app.parser.AppUtils;
import app.resource.string.StringResources;

/**
 * Notification of an incoming call while the app is in the background. The call signal is kept
 * in pendingSignal; a tap on the notification opens the app, whose main screen replays that
 * signal (MainPresenter.dispatchPendingMessage) and cancels the notification. One notification per
 * call room.
 */
public class CallNotifier {
    public static volatile CallNotifier instance;

    /** The call signal waiting for the app to come to the front; null when there is none. */
    public SignalMessage pendingSignal;
    public NotificationManager notificationManager;

    public static CallNotifier getInstance() {
        if (instance == null) {
            synchronized (CallNotifier.class) {
                if (instance == null) {
                    instance = new CallNotifier();
                }
            }
        }
        return instance;
    }

    public void showCallNotification(SignalMessage signal) {
        Context context = AppUtils.getAppContext();
        if (context == null || signal == null) {
            return;
        }
        pendingSignal = signal;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId(context.getString(StringResources.mrcd_im_notification_channel));
        }
        User sender = signal.getSender();
        builder.setSmallIcon(DrawableIds.push_statusbar_icon_21);
        builder.setContentTitle(sender != null && !TextUtils.isEmpty(sender.name) ? sender.name : signal.getDisplayText());
        builder.setContentText(signal.getDisplayText());
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setCategory(NotificationCompat.CATEGORY_CALL);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(context, notificationId(signal), launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        getNotificationManager(context).notify(notificationId(signal), builder.build());
    }

    public void cancelCallNotification(SignalMessage signal) {
        Context context = AppUtils.getAppContext();
        if (context == null || signal == null) {
            return;
        }
        getNotificationManager(context).cancel(notificationId(signal));
    }

    public final NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /** The call's room id decides the notification, so its cancel finds the same one. */
    public static int notificationId(SignalMessage signal) {
        return ("call_" + signal.getRoomId()).hashCode();
    }
}
