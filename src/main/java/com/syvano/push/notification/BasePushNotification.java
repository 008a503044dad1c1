package com.syvano.push.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.syvano.compose.R;
import com.syvano.push.PushItem;
import com.syvano.push.PushRuntime;

/**
 * A system notification for one push of the short-video app (PushStyleFactory picks the kind by
 * the push type). Subclasses give the title, the text, the picture and the screen a tap opens;
 * that screen gets the push as key_push_item with key_is_from_push set, and reports the click.
 * The picture is fetched before posting (the push service preloads it), so call show off the main
 * thread.
 */
public abstract class BasePushNotification {
    private static final String CHANNEL_ID = "com.video.mini-push";

    protected String getTitle(PushItem item) {
        return item.title;
    }

    protected String getText(PushItem item) {
        return item.msg;
    }

    /** Url of the picture shown with the notification; "" for none. */
    protected String getPictureUrl(PushItem item) {
        return item.mainUrl;
    }

    /** True to show the picture large below the text, false to show it as the large icon. */
    protected boolean isBigPicture() {
        return false;
    }

    /** The screen a tap opens; the main screen unless a kind has a better one. */
    protected Intent createTargetIntent(Context context, PushItem item) {
        Intent intent = PushRuntime.launchClass != null ? new Intent(context, PushRuntime.launchClass)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent != null ? intent : new Intent();
    }

    public void show(Context context, PushItem item) {
        if (item == null || item.discard) {
            return;
        }
        Intent intent = createTargetIntent(context, item);
        intent.putExtra("key_is_from_push", true);
        intent.putExtra("key_push_item", item);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        int id = (item.pushId + item.type).hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flags);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_21_color)
                .setContentTitle(getTitle(item))
                .setContentText(getText(item))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        Bitmap picture = loadPicture(context, getPictureUrl(item));
        if (picture != null) {
            if (isBigPicture()) {
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture));
            } else {
                builder.setLargeIcon(picture);
            }
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(getText(item)));
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "com.video.mini",
                    NotificationManager.IMPORTANCE_HIGH));
        }
        manager.notify(id, builder.build());
    }

    private static Bitmap loadPicture(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
