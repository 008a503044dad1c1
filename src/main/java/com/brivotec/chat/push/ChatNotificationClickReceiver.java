package com.brivotec.chat.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.chat.push.ChatPushHandler;
import app.chat.push.PushConfig;
import app.common.util.CommonUtils;

import com.brivotec.chat.personal.contacts.ContactsActivity;

import java.util.Map;
import java.util.Objects;

public class ChatNotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Map<String, Integer> notificationIds = ChatPushHandler.unreadCounts;
        ChatPushHandler handler = ChatPushHandler.SingletonHolder.INSTANCE;
        // Gives the shared handler a default PushConfig when none is set, so the null check below
        // always passes.
        if (handler.config == null) {
            handler.config = new PushConfig();
        }
        Objects.requireNonNull(handler.config);
        // The tapped pair's next push counts from 1 again.
        notificationIds.remove(CommonUtils.concatPair(intent.getStringExtra("FRIEND_ID"), intent.getStringExtra("ME_ID")));
        // ContactsActivity reads the pair and opens its conversation; a receiver starts it in a new task.
        context.startActivity(new Intent(context, ContactsActivity.class).putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
