/*
 * View contract that reports a loaded chat room, or an error message, to the preparing screen.
 */
package com.brivotec.chatroom.proxy;

import androidx.annotation.NonNull;

import com.brivotec.domain.ChatRoom;

import com.simple.mvp.BattleMvpView;

public interface PrepareChatRoomMvpView extends BattleMvpView {
    void onLoadChatRoom(ChatRoom room);

    void onLoadChatRoomFailure(@NonNull String error);
}
