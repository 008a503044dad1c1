package com.brivotec.chat.chatroom.view.msg;

import com.simple.mvp.BattleMvpView;

public interface BarrageMsgView extends BattleMvpView {
    void onFetchBalance(int balance);

    void onSendBarrage(boolean success);
}
