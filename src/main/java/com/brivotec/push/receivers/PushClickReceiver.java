/*
 * Handles the broadcast fired when a push notification is tapped. It reads the PushItem from the
 * intent, records a push_click analytics event and finds the message handler registered for the
 * item's type. It then passes that handler and the original intent to the shared click router.
 */
package com.brivotec.push.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.brivotec.push.domain.PushItem;

import app.push.PushManager;
import app.push.click.ClickHandler;
import app.push.notify.PushHandler;
import app.push.track.PushTracker;
import app.event.Analytics;

/**
 * 消息点击广播接收器
 */
public class PushClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, final Intent intent) {
        if (intent == null) {
            return;
        }
        // The item travels under the key_push_item extra; a missing intent or item ends the
        // broadcast with nothing logged.
        PushItem pushItem = intent.getParcelableExtra("key_push_item");
        if (pushItem == null) {
            return;
        }
        Handler handler = PushTracker.mainHandler;
        Analytics.getInstance().track("push_click", PushTracker.buildTrackBundle(pushItem, "click_at", "push"));
        PushHandler messageHandler = PushManager.getInstance().getMessageDispatcher().findHandler(pushItem.type);
        PushManager pushManager = PushManager.getInstance();
        // the click router is created on first use
        if (pushManager.pushRouter == null) {
            pushManager.pushRouter = new ClickHandler();
        }
        pushManager.pushRouter.handleClick(messageHandler, intent);
    }
}
