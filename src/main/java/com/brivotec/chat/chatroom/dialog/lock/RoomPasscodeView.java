package com.brivotec.chat.chatroom.dialog.lock;

import com.simple.mvp.BattleMvpView;

/**
 * View of RoomPasscodePresenter (the room passcode dialog): loading while a passcode is set or
 * checked, then the result of each.
 */
public interface RoomPasscodeView extends BattleMvpView {
    void showLoading();

    void dimissLoading();

    void onSetupPwd(boolean success);

    void onVerifyPwd(String password);
}
