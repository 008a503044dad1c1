/*
 * Time-limit step of the gift counter. On OK it starts the game with the chosen TimeItem's
 * timestamp and limitCount. When opened from SocialGiftCounterDialog, limitCount holds the mode
 * id. It then shows loading, and success handling is left to the base dialog.
 */
package com.brivotec.chatroom.social.giftcounter;

import app.parser.AppUtils;

import android.content.Context;

import app.social.TimeItem;

import com.brivotec.chat.chatroom.giftcounter.GiftCounterTimeDialog;

public class SocialGiftCounterTimeDialog extends GiftCounterTimeDialog {
    @Override
    public void onBeginSuccess() {
        super.onBeginSuccess();
    }

    @Override
    public void onOkClick() {
        if (this.selectedItem != null) {
            // limitCount goes in startGame's mode slot; from SocialGiftCounterDialog its value is
            // 2.
            this.presenter.startGame(this.roomId, this.limitCount, ((TimeItem) this.selectedItem).timestamp, 0L);
        }
        showLoading();
    }

    public SocialGiftCounterTimeDialog(Context context, String roomId, int limitCount) {
        super(context, roomId, limitCount);
    }

    public static void show(Context context, String roomId, int limitCount) {
        AppUtils.showDialog(new SocialGiftCounterTimeDialog(context, roomId, limitCount));
    }
}
