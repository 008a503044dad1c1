package com.brivotec.chatroom;

import com.brivotec.domain.ChatRoom;
import com.simple.mvp.BattleMvpView;

/**
 * View of an EnterRoomPresenter: told to open a room that was found valid, or shown why it can't
 * be entered.
 */
public interface EnterRoomMvpView extends BattleMvpView {

    void onEnter(ChatRoom chatRoom);

    void invalidRoom(String errorMsg);
}
