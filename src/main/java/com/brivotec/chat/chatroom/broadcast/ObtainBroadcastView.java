/*
 * View contract that adds one callback for a successful broadcast send.
 */
package com.brivotec.chat.chatroom.broadcast;

import com.simple.mvp.BattleMvpView;

public interface ObtainBroadcastView extends BattleMvpView {
    void onSendSuccessful();
}
