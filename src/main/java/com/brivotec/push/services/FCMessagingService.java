/*
 * Receives Firebase Cloud Messaging traffic for the app. Incoming data is taken as a string map,
 * dropped if empty, and offered to each registered interceptor. If no interceptor claims it, it is
 * wrapped in a PushMessage and, if it passes isValid, handed to the shared dispatcher tagged with
 * the source "gcm". Token refreshes trigger an upload only when a push provider is registered and
 * notifications are allowed.
 */
package com.brivotec.push.services;

import android.text.TextUtils;


import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.parser.AppUtils;
import app.push.Interceptor2;
import app.push.PushManager;
import androidx.core.app.NotificationManagerCompat;

import app.account.Account;
import app.core.AppCore;
import app.core.Settings2;
import app.push.message.PushMessage;

import java.util.Map;

public class FCMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // 把GCM消息转换为内部对象
        Map<String, String> rawData = convertFromGCM(message);

        // 是否有效
        if (rawData == null || rawData.size() <= 0) {
            return;
        }

        // 是否被拦截
        if (isIntercepted(rawData)) {
            return;
        }

        PushMessage pushMessage = new PushMessage(rawData);
        if (isValid(pushMessage)) {
            // 发送到消息调度器去分发
            PushManager.getInstance().getMessageDispatcher().dispatch(pushMessage, "gcm");
        }
    }

    @Override
    public void onNewToken(String token) {
        Account pushProvider = PushManager.getInstance().pushProvider;
        boolean enabled;
        if (pushProvider != null) {
            enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        } else {
            enabled = false;
        }
        // The new token is uploaded only when a push provider is registered and push is enabled in
        // the system settings (notifications allowed). Otherwise it is not sent at all.
        if (enabled) {
            // Only a label naming the trigger is passed; the new token value itself is not handed
            // over here.
            AppUtils.uploadPushToken("onTokenRefresh");
        }
    }

    private Map<String, String> convertFromGCM(RemoteMessage message) {
        // The message builds this map once from its extras and caches it.
        return message.getData();
    }

    /**
     * Rejects a message only when its push id or its type is empty; every other message, including
     * the single_all type, is accepted.
     */
    private boolean isValid(PushMessage message) {
        if (TextUtils.isEmpty(message.getPushId())) {
            return false;
        }
        AppCore appCore = AppCore.getInstance();
        message.getPushId();
        // the filter config is created on first use
        if (appCore.settings == null) {
            appCore.settings = new Settings2();
        }
        if (TextUtils.isEmpty(message.getType())) {
            return false;
        }
        if ("single_all".equals(message.getType())) {
            AppCore feedCore = AppCore.getInstance();
            message.data.getString("feed_id", "");
            if (feedCore.settings == null) {
                feedCore.settings = new Settings2();
            }
        }
        return true;
    }

    private boolean isIntercepted(Map<String, String> rawData) {
        // Interceptors are asked in list order, and the first one returning true stops the loop
        // and drops the message; null entries are skipped, and an empty list lets every message
        // through.
        for (Interceptor2 interceptor : PushManager.getInstance().interceptors) {
            if (interceptor != null && interceptor.intercept(AppUtils.getAppContext(), rawData)) {
                return true;
            }
        }
        return false;
    }
}
