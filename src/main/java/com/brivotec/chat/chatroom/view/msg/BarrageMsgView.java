package com.brivotec.chat.chatroom.view.msg;

import lib.mvp.view.BattleMvpView;

public interface BarrageMsgView extends BattleMvpView {
    void onFetchBalance(int balance);

    void onSendBarrage(boolean success);
}
