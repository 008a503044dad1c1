/*
 * Singleton that posts custom-layout notifications for the outcome of a post upload.
 * notifyUploadFailed and notifyUploadSuccess first cancel any notification with the same id. They
 * then build a RemoteViews notification whose tap broadcasts com.milavia.video.post.failed,
 * carrying title and media for PostActionReceiver, or com.milavia.video.post.success. The id comes
 * from the title and GalleryItem, so cancelNotification with the same pair removes it. iconRes and
 * defaultTitle are set through chained setters and read each time a notification is built.
 */
package com.syvano.notifications;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.milavia.video.app.AppContext;
import com.syvano.GalleryItem;
import com.syvano.compose.R;

public final class PostNotifier {
  /**
   * volatile lets the double-checked locking in getInstance publish a fully constructed instance.
   */
  private static volatile PostNotifier instance;
  private String defaultTitle = "";
  /**
   * Zero until setIconRes is called; it fills the layout's notification_icon view, and the small
   * icon it sets in createBuilder is replaced by R.drawable.icon_21_color in showNotification.
   */
  private int iconRes;

  private PostNotifier() {
  }

  public static PostNotifier getInstance() {
    if (instance == null) {
      synchronized (PostNotifier.class) {
        if (instance == null) {
          instance = new PostNotifier();
        }
      }
    }

    return instance;
  }

  public PostNotifier setIconRes(int iconRes) {
    this.iconRes = iconRes;
    return this;
  }

  public PostNotifier setDefaultTitle(String defaultTitle) {
    this.defaultTitle = defaultTitle;
    return this;
  }

  /**
   * Constant true, so the with-background layouts are the ones chosen in both notify methods.
   */
  private static boolean hasBackground() {
    return true;
  }

  public void notifyUploadFailed(String title, GalleryItem galleryItem) {
    int notificationId = notificationId(title, galleryItem);
    getNotificationManager().cancel(notificationId);
    Intent intent = new Intent("com.milavia.video.post.failed");
    intent.putExtra("title", title);
    intent.putExtra("media", galleryItem);
    // The request code comes from the current time cast to int, and FLAG_UPDATE_CURRENT refreshes
    // the extras if two codes coincide.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContext.getAppContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    showNotification(notificationId, getString(R.string.upload_failed), pendingIntent, hasBackground() ? R.layout.notification_post_failed_layout : R.layout.notification_post_failed_no_bg_layout, NotificationCompat.PRIORITY_MAX);
  }

  public void notifyUploadSuccess(String title, GalleryItem galleryItem) {
    int notificationId = notificationId(title, galleryItem);
    getNotificationManager().cancel(notificationId);
    Intent intent = new Intent("com.milavia.video.post.success");
    PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContext.getAppContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    showNotification(notificationId, getString(R.string.upload_success), pendingIntent, hasBackground() ? R.layout.notification_layout : R.layout.notification_no_bg_layout, NotificationCompat.PRIORITY_MAX);
  }

  /**
   * Any Throwable raised while building or posting is caught and only printed, so callers never
   * see an exception from here.
   */
  private void showNotification(int notiId, String title, PendingIntent pendingIntent, int layoutRes, int
      priority) {
    try {
      final RemoteViews views = new RemoteViews(AppContext.getAppContext().getPackageName(), layoutRes);
      NotificationCompat.Builder builder = createBuilder(priority).setContent(views)
          .setAutoCancel(true)
          .setShowWhen(true)
          .setSmallIcon(R.drawable.icon_21_color)
          .setWhen(System.currentTimeMillis())
          .setContentIntent(pendingIntent);
      // Channels are required from API 26; re-creating an existing channel id does not reset its
      // importance, so it is created on every call.
      if (Build.VERSION.SDK_INT >= 26) {
        String channelId = "com.video.mini-1";
        NotificationChannel channel = new NotificationChannel(channelId, "com.video.mini", NotificationManager
            .IMPORTANCE_HIGH);
        NotificationManager manager = (NotificationManager) AppContext.getAppContext().getSystemService
            (Context.NOTIFICATION_SERVICE);
        if (manager != null) {
          manager.createNotificationChannel(channel);
        }
        builder.setChannelId(channelId);
      }
      views.setImageViewResource(R.id.notification_icon, iconRes);
      views.setTextViewText(R.id.notification_title, title);

      // The try-again text is set only for the two failed layouts.
      if ((layoutRes == R.layout.notification_post_failed_layout) || (layoutRes == R.layout
          .notification_post_failed_no_bg_layout)) {
        String tryAgain = getString(R.string.please_try_again);
        views.setTextViewText(R.id.try_again_tv, tryAgain);
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        builder.setTicker(title);
      }
      // The check is strictly greater, so JELLY_BEAN itself gets no custom big view.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) { //API 16
        builder.setCustomBigContentView(views);
      }
      // An empty or null title falls back to defaultTitle for both the content title and the text.
      builder.setContentTitle(TextUtils.isEmpty(title) ? defaultTitle : title).setContentText(TextUtils.isEmpty(title) ?
          defaultTitle :
          title);
      final Notification notification = builder.build();

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // The heads-up view reuses the same custom layout.
        notification.headsUpContentView = views;
      }
      getNotificationManager().notify(notiId, notification);
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  /**
   * DEFAULT_ALL turns on default sound, vibration and lights; on API 24+ a group key built from
   * the current time gives each notification its own group.
   */
  @SuppressLint("NewApi")
  protected NotificationCompat.Builder createBuilder(int priority) {
    NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.getAppContext()).setAutoCancel(true)
        .setShowWhen(true)
        .setSmallIcon(iconRes)
        .setWhen(System.currentTimeMillis());

    builder.setPriority(priority).setDefaults(Notification.DEFAULT_ALL);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      builder.setGroup(String.valueOf(System.currentTimeMillis()));
    }
    return builder;
  }

  public void cancelNotification(String title, GalleryItem galleryItem) {
    getNotificationManager().cancel(notificationId(title, galleryItem));
  }

  private NotificationManager getNotificationManager() {
    return (NotificationManager) AppContext.getAppContext().getSystemService
        (Context.NOTIFICATION_SERVICE);
  }

  private String getString(int titleRes) {
    return AppContext.getAppContext().getResources().getString(titleRes);
  }

  /**
   * The id is the sum of the two hash codes, e.g. an empty or null title adds 0, so the id equals
   * galleryItem.hashCode(). The int sum wraps on overflow, and a null galleryItem throws.
   */
  private static int notificationId(String title, GalleryItem galleryItem) {
    if (TextUtils.isEmpty(title)) {
      title = "";
    }
    return title.hashCode() + galleryItem.hashCode();
  }
}
