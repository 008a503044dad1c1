/*
 * Tencent IM client for live chat: the constructor routes logout errors to a force-logout dialog
 * and mirrors the connection state into ChatManager.imOnline. Outgoing messages are sent
 * one-to-one, with call signals marked online-only. Incoming messages are converted and then
 * dropped unless their timestamp is close enough to the local clock. A listener passed to
 * initialize is wrapped in DelegatingImListener unless it already is one.
 */
package com.video.live.ui.message.chat;

import android.app.Activity;
import android.content.Context;

import com.brivotec.imsdk.tencent.TencentIM;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.video.mini.R;

import d.a.o1.a.config.LiveChatConfig;
import im.push.PushRegistry;
import app.message.listener.ErrorCallback;
import app.message.listener.MessageCallback;
import app.chat.message3.Message;
import app.chat.message3.SignalMessage;
import ui.tabs.ActivityHolder;
import app.imbinding.DelegatingImListener;
import app.common.ui.AlertDialogProvider;
import app.chat.list3.ChatManager;
import app.chat.list3.LoginDialogClickListener;

public class LiveChatTIM extends TencentIM {
    public LiveChatTIM() {
        super(0 /* Tencent IM SDKAppID */, 6956, new PushRegistry());
        // Any error reported through this handler, whatever its reason or code, leads to the
        // force-logout prompt.
        logoutHandler = new ErrorCallback() {
            @Override
            public void onError(String reason, int code) {
                LiveChatTIM.this.doForceLogout();
            }
        };
        setSdkListener(new TencentIM.SdkListener(this) {
            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                ChatManager.getInstance().imOnline = true;
            }

            @Override
            public void onConnectFailed(int code, String desc) {
                super.onConnectFailed(code, desc);
                ChatManager.getInstance().imOnline = false;
            }
        });
    }

    @Override
    public void sendMessage(String id, Message message, V2TIMMessage v2TIMMessage, V2TIMSendCallback<V2TIMMessage> callback) {
        // Only call signals are sent online-only, so they are not kept for offline receivers;
        // everything else goes as a normal message with offline push info from the converter.
        boolean onlineMessage = message instanceof SignalMessage ? ((SignalMessage) message).isCallSignal() : false;
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, id, null, 2, onlineMessage, messageConverter.buildOfflinePushInfo(message), callback);
    }

    @Override
    public void onNewMessage(V2TIMMessage msg) {
        Message chatMessage = messageConverter.toChatMessage(msg);
        if (chatMessage != null) {
            boolean valid;
            // Timestamps are in seconds, hence the factor 1000. Call signals must be within 600000
            // ms (10 minutes) of now, so a ring from 11 minutes ago is ignored; other messages use
            // the longer window below, and messages that fail conversion are dropped silently.
            if (chatMessage instanceof SignalMessage && ((SignalMessage) chatMessage).isCallSignal()) {
                valid = isWithinTime(msg.getTimestamp() * 1000, 600000);
            } else {
                valid = isNormalMessageValid(msg);
            }
            if (valid) {
                super.onNewMessage(msg);
            }
        }
    }

    public final boolean isNormalMessageValid(V2TIMMessage msg) {
        // The config value can only widen the window: with the default -1 it stays 86400000 ms (24
        // hours), while a value of 172800000 makes it 48 hours.
        long localTime = Math.max(86400000L, LiveChatConfig.INSTANCE.getLong("normal_message_invalid_time_millis", -1L));
        return isWithinTime(msg.getTimestamp() * 1000, localTime);
    }

    public final boolean isWithinTime(long messageTime, long time) {
        // The difference is absolute, so a message stamped too far in the future fails just like
        // an old one.
        return Math.abs(messageTime - System.currentTimeMillis()) < time;
    }

    private void doForceLogout() {
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        // With no current activity the prompt is skipped.
        if (activity != null) {
            new AlertDialogProvider(activity.getLayoutInflater())
                    .showConfirm(activity, activity.getString(R.string.force_logout_tips), new LoginDialogClickListener(LiveChatTIM.this));
        }
    }

    @Override
    public void initialize(Context ctx, MessageCallback listener) {
        // Avoids wrapping an already delegating listener a second time.
        if (!(listener instanceof DelegatingImListener)) {
            listener = new DelegatingImListener(listener);
        }
        super.initialize(ctx, listener);
    }
}
