/*
 * Runs a sticky foreground service that shows an ongoing notification while the user is in a chat
 * room. The service is never bound. Tapping the notification sends a broadcast to
 * ClickInRoomReceiver, which decides whether to minimize the room or bring the app back.
 */
package com.brivotec.chat.chatroom.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.brivotec.chat.chatroom.receiver.ClickInRoomReceiver;

import app.chat.DrawableIds;
import app.chat.StringResources;
import app.parser.AppUtils;

public class InRoomService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder = builder.setOngoing(true)
                .setSmallIcon(DrawableIds.push_statusbar_icon_21)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        Context context = AppUtils.getAppContext();
        // Both the request code and the data Uri come from the current time, so each start builds
        // a separate PendingIntent instead of updating an earlier one. FLAG_IMMUTABLE stops
        // whoever fires it from filling in extra Intent fields.
        builder.setContentIntent(PendingIntent.getBroadcast(
                context,
                (int) System.currentTimeMillis(),
                new Intent(
                        context,
                        ClickInRoomReceiver.class
                ).setPackage(context.getPackageName())
                        .setData(Uri.parse("notification://" + System.currentTimeMillis())),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                )
        );
        builder.setCategory("service")
                .setContentTitle(getApplicationContext().getString(StringResources.in_chat_room_notification_text))
        ;

        // Notification channels exist only from API 26 on, so the channel id is set only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(getApplicationContext().getString(StringResources.mrcd_room_notification_channel));
        }

        Notification notification = builder.build();
        // Because the notification id is fixed, repeated starts replace the one notification
        // instead of adding new ones.
        startForeground(101, notification);

        super.onStartCommand(intent, flags, startId);

        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent. The intent is never read here.
        return Service.START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the foreground state and removes the ongoing notification with it.
        stopForeground(true);
    }
}
