package com.brivotec.chat.chatroom.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import chat.core.ChatManager;

/**
 * Registered by ChatRoomView for wired-headset plugs and Bluetooth headset connection changes.
 * Each change makes the room's audio engine route its output again (prepare() turns the
 * speakerphone off while a headset is connected and on otherwise).
 */
public class HeadSetReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if ("android.intent.action.HEADSET_PLUG".equals(action)
                || "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED".equals(action)) {
            ChatManager.getInstance().getPlugin().prepare();
        }
    }
}
