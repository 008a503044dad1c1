/*
 * Click handler shared by the recharge records page, with behaviour chosen by an action code.
 * Actions 0 and 1 log the same analytics event and post an event carrying the VIP introduction
 * url. Action 2 opens the recharge tip dialog.
 */
package com.brivotec.recharge.recoder.coin;

import android.content.Context;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import app.chatroom.model.EventPayload;
import app.chat.stats.ChatRoomAnalytics;
import app.parser.AppUtils;
import lib.app.recharge.records.summary.RechargeTipDialog;

public final class RecordsClickListener implements View.OnClickListener {

    /**
     * Any code other than 0, 1 or 2 makes a click do nothing.
     */
    public final int action;
    public final Object payload;

    public RecordsClickListener(int action, Object payload) {
        this.action = action;
        this.payload = payload;
    }

    // Actions 0 and 1 carry the VIP introduction url, action 2 carries the records fragment
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ChatRoomAnalytics.logEventOnly("click_recharge_record_vip");
                // The event holds the code 1 and the url. The url may be empty, but the views that
                // carry it are then hidden.
                EventBus.getDefault().post(new EventPayload(1, (String) payload));
                break;
            case 1:
                ChatRoomAnalytics.logEventOnly("click_recharge_record_vip");
                EventBus.getDefault().post(new EventPayload(1, (String) payload));
                break;
            case 2:
                // The context is null once the fragment is detached, and in that case no dialog is
                // shown.
                Context context = ((ChatRechargeRecordsFragment) payload).getContext();
                if (context != null) {
                    RechargeTipDialog statsDialog = new RechargeTipDialog(context, null);
                    AppUtils.showDialog(statsDialog);
                    return;
                }
                return;
        }
    }
}
