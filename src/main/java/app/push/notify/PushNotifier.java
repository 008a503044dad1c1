/*
 * Turns push messages into system notifications. handle drops messages whose push id was already
 * seen, using the MessageDedupe kept on PushManager, records the delivering SDK and any mi_msg_id
 * mapping in NotificationChannels, then converts the message to a PushItem for showPush. showPush
 * builds the click intent and gets a bitmap, either the placeholder resource or one from
 * PushManager.loadImage. showWithBitmap then combines RemoteViews from the view factory with a
 * builder from createBuilder. postNotification attaches a delete intent, posts the notification
 * under the same id that was written into the click intent, and logs push_show.
 */
package app.push.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.brivotec.push.domain.PushItem;
import com.syvano.push.receivers.PushClearReceiver;
import com.brivotec.push.receivers.PushClickReceiver;

import app.event.Analytics;
import app.notify.NotificationChannels;
import app.parser.AppUtils;
import app.push.DrawableIds;
import app.push.PushManager;
import app.push.StringIds;
import app.push.click.ClickCallback;
import app.push.dedupe.MessageDedupe;
import app.push.message.PushMessage;
import app.push.notify.view.NewsViewFactory;
import app.push.notify.view.NotificationViewFactory;
import app.push.track.PushTracker;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * 推送处理，负责推送在通知栏的样式
 */
public class PushNotifier implements PushHandler {
    public Context context;
    public NotificationViewFactory viewFactory;
    /**
     * Activity that launchActivity points click intents at; when it is null, launching does
     * nothing.
     */
    public final Class<?> activityClass;
    public PushPrepareListener prepareListener;
    /**
     * Fixed-size list backed by the constructor's varargs; isEnabled tests membership in it.
     */
    public final List<String> allowedTypes;
    /**
     * Passed to PushItem.fromBundle for every message shown; it is separate from allowedTypes.
     */
    public boolean enabled = true;
    public NotificationManager notificationManager;

    public PushNotifier(Class<?> activityClass, String... types) {
        this.allowedTypes = Arrays.asList(types);
        this.activityClass = activityClass;
        this.prepareListener = null;
        this.context = AppUtils.getAppContext();
        // "notification" is the name of the platform notification service.
        this.notificationManager = (NotificationManager)this.context.getSystemService("notification");
        // showWithBitmap casts this field back to NewsViewFactory, so a replacement must be one.
        // Any other factory fails the cast inside that method's catch, and the notification is
        // left unbuilt.
        this.viewFactory = new NewsViewFactory(this.context);
    }

    public final void handle (final PushMessage message) {
        try {
            PushManager manager = PushManager.getInstance();
            // The set is created lazily on PushManager, so every notifier shares one set of seen
            // ids across calls.
            if(manager.notifier == null) {
                manager.notifier = new MessageDedupe();
            }
            MessageDedupe dedupe = manager.notifier;
            Objects.requireNonNull(dedupe);
            boolean exists = false;
            // Messages with an empty push id bypass the check and are always shown. Otherwise, for
            // example, "p1" arriving twice is shown once: the first call finds it absent and adds
            // it, and the second finds it present.
            if (!TextUtils.isEmpty(message.getPushId())) {
                String pushId = message.getPushId();
                exists = dedupe.ids.contains(pushId);
                dedupe.ids.add(pushId);
            }

            if (!exists) {
                Bundle data = message.data;
                String pushId = message.getPushId();
                String pushChannel = data.getString("push_sdk");
                // Maps the push id to the push_sdk value that delivered it; the value is null when
                // the key is missing.
                NotificationChannels.labelMap.put(pushId, pushChannel);
                // 如果是小米 ，则保存id映射关系
                if (data.containsKey("mi_msg_id")) {
                    String miMsgId = data.getString("mi_msg_id");
                    NotificationChannels.idMap.put(pushId, miMsgId);
                }
                this.showPush(PushItem.fromBundle(message.data, this.enabled));
            }
        } catch (Exception exception) {
            // In debug mode the failure is rethrown as an IllegalStateException; otherwise it is
            // printed and the message is dropped.
            if (PushManager.getInstance().debugMode) {
                throw new IllegalStateException(
                        this.getClass().getSimpleName()
                                + " => 推送处理异常 !!!!"
                );
            } else {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Creates a builder configured for the time of day and the API level.
     */
    public NotificationCompat.Builder createBuilder() {
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 0 through 7 are quiet: at 07:59 the hour is 7, so the time is quiet, and at 08:00
        // it is 8, so it is not.
        boolean isQuietTime = currentHour >= 0 && currentHour < 8;
        // The shown timestamp is set 172800000 ms, which is 48 hours, ahead of the current time.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setSmallIcon(DrawableIds.push_statusbar_icon_21)
                .setWhen(System.currentTimeMillis() + 172800000L);
        // Outside quiet hours the builder uses priority 2 (the maximum) and defaults -1 (all
        // sound, vibration and light defaults); during quiet hours both are left unset.
        if (!isQuietTime) {
            builder
                    .setPriority(2)
                    .setDefaults(-1);
        }

        int sdkInt = android.os.Build.VERSION.SDK_INT;
        if (sdkInt >= 24) {
            // On API 24 and above each notification gets a group key made from the current
            // millisecond, so notifications posted at different times are not bundled together.
            builder.setGroup(String.valueOf(System.currentTimeMillis()));
        }

        if (sdkInt >= 26) {
            // On API 26 and above a channel id is required for the notification to be shown; it is
            // read from a string resource.
            builder.setChannelId(context.getString(StringIds.mrcd_default_notification_channel));
        }
        return builder;
    }

    /**
     * Builds the click intent and then shows the notification, either straight away or once the
     * image has loaded.
     */
    public void showPush(final PushItem item) {
        Intent intent = new Intent(this.context, PushClickReceiver.class);
        intent.putExtra("push_id", item.pushId);
        intent.putExtra("key_push_item", item);
        intent.setPackage(this.context.getPackageName());
        // A data URI unique to the millisecond keeps this intent from matching earlier click
        // intents when PendingIntents are compared.
        intent.setData(Uri.parse("push://" + System.currentTimeMillis()));
        // The listener runs before the PendingIntent is created, so any extras it adds reach the
        // click receiver.
        if (this.prepareListener != null) {
            this.prepareListener.onPrepareIntent(intent, item);
        }

        // With no image URL the placeholder is decoded synchronously and shown at once.
        if (TextUtils.isEmpty(item.imageUrl)) {
            this.showWithBitmap(item, intent, BitmapFactory.decodeResource(context.getResources(), DrawableIds.push_loading_image));
        } else {
            PushManager.getInstance().loadImage(item.imageUrl, new ClickCallback() {
                @Override
                public void onResourceReady(Bitmap bitmap) {
                    // Without a loaded image the placeholder is shown.
                    showWithBitmap(item, intent, bitmap != null ? bitmap
                            : BitmapFactory.decodeResource(context.getResources(), DrawableIds.push_loading_image));
                }
            });
        }
    }

    /**
     * Posts the notification with a dismissal hook and records the show event.
     */
    public void postNotification(final PushItem item, final int id, final Notification notification) {
        try {
            Intent intent = new Intent(this.context, PushClearReceiver.class);
            intent.putExtra("notify_id", id);
            intent.putExtra("push_id", id);
            // Dismissing the notification sends a broadcast to PushClearReceiver that carries this
            // notification id.
            notification.deleteIntent = this.createPendingIntent(intent);
            this.notificationManager.notify(id, notification);
            Handler mainHandler = PushTracker.mainHandler;
            // The push_show event, stamped under show_at with display method "push", is logged
            // only when an item is given.
            if (item != null) {
                Analytics.getInstance().logEvent("push_show", PushTracker.buildTrackBundle(item, "show_at", "push"));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the notification from the view factory's RemoteViews and passes it to
     * postNotification, even if building failed.
     */
    public void showWithBitmap(final PushItem item, final Intent intent, final Bitmap bitmap) {
        // The id is the low 32 bits of the current time in milliseconds, so it can be negative.
        int id = (int)System.currentTimeMillis();
        // This must be set before createPendingIntent copies the intent below, or the click
        // receiver would not get the id.
        intent.putExtra("notify_id", id);

        Notification notification = null;
        try {
            NewsViewFactory newsViewFactory = (NewsViewFactory)this.viewFactory;
            RemoteViews views =  newsViewFactory.createViews(bitmap, item);
            NotificationCompat.Builder builder = this.createBuilder();
            builder.setContent(views);
            builder.setContentIntent(this.createPendingIntent(intent));
            String title = item.title;
            builder.setTicker(title);
            // An empty title falls back to the app name as the content title, while the ticker and
            // content text keep the raw title.
            builder.setContentTitle(TextUtils.isEmpty(title) ? context.getString(StringIds.app_name) : title).setContentText(title);
            notification = builder.build();
            // The same RemoteViews serve as the content, heads-up and expanded views.
            notification.headsUpContentView = views;
            notification.bigContentView = views;
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.postNotification(item, id, notification);
    }

    @Override
    public boolean isEnabled(String type) {
        // For example, with types "news" and "video", isEnabled("video") is true, while an empty
        // or null type gives false.
        if(TextUtils.isEmpty(type)) {
            return false;
        }
        return allowedTypes.contains(type);
    }

    @Override
    public void launchActivity(Intent intent) {
        if(this.activityClass != null && this.context != null){
            // Retargets the incoming intent itself, keeping its extras, and adds NEW_TASK, which
            // starting an activity from a non-Activity context requires.
            intent.setClass(this.context, this.activityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        }
    }

    public PendingIntent createPendingIntent(Intent intent) {
        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
        int flag = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // The request code comes from the current millisecond truncated to an int, which separates
        // PendingIntents made at different moments.
        return PendingIntent.getBroadcast(this.context, (int)System.currentTimeMillis(), intent, flag);
    }

}
