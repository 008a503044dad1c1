package com.brivotec.chat.chatroom.broadcast;

import app.mvp.view.BattleMvpView;

/**
 * View contract for the broadcast send flow. onSendSuccessful reports a completed send.
 */
public interface ObtainBroadcastView extends BattleMvpView {
    void onSendSuccessful();
}
