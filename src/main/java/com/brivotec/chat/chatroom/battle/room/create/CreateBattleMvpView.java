/*
 * Battle view that is told whether creating a battle failed, or succeeded with its mode and
 * invitee room.
 */
package com.brivotec.chat.chatroom.battle.room.create;

import com.brivotec.domain.ChatRoom;

import d.a.error.RequestError;
import com.simple.mvp.BattleMvpView;

public interface CreateBattleMvpView extends BattleMvpView {
    void onCreateFailed(RequestError requestError);

    void onCreateSuccess(String matchMode, ChatRoom inviteeChatRoom);
}
