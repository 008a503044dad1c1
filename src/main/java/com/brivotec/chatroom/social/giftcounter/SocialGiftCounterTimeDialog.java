package com.brivotec.chatroom.social.giftcounter;

import app.parser.AppUtils;

import android.content.Context;

import app.core.counter.GiftCounterTime;

import com.brivotec.chat.chatroom.giftcounter.GiftCounterTimeDialog;

public class SocialGiftCounterTimeDialog extends GiftCounterTimeDialog {
    @Override
    public void onBeginSuccess() {
        super.onBeginSuccess();
    }

    /**
     * Without a chosen duration no counter starts, yet loading still shows.
     */
    @Override
    public void onConfirm() {
        if (this.selectedItem != null) {
            // The chosen duration goes to the presenter along with this dialog's room and mode.
            this.presenter.beginCounter(this.roomId, this.modeId, ((GiftCounterTime) this.selectedItem).duration, 0L);
        }
        showLoading();
    }

    public SocialGiftCounterTimeDialog(Context context, String str, int i) {
        super(context, str, i);
    }

    public static void show(Context context, String str, int i) {
        AppUtils.showDialog(new SocialGiftCounterTimeDialog(context, str, i));
    }
}
