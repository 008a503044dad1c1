/*
 * Handles the broadcast from a tap on the in-room notification. It does nothing when there is no
 * room view, minimizes the room and hides the float while the floating view is attached, and
 * otherwise reopens the app.
 */
package com.brivotec.chat.chatroom.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.chatroom.main.ChatRoomFloatManager;

public class ClickInRoomReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A tap that arrives after the room view is gone is ignored.
        if (!ChatRoomFloatManager.getInstance().hasRoomView()) {
            return;
        }
        if (ChatRoomFloatManager.getInstance().isFloatViewAttached()) {
            ChatRoomFloatManager instance = ChatRoomFloatManager.getInstance();
            instance.minimizeRoom(context);
            instance.hideFloatView();
            return;
        }
        // Bring the app's existing task back to the front
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).setPackage(null).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
    }
}
