/*
 * View contract for a chat room search: matched rooms on success, a failure callback without
 * details otherwise.
 */
package com.brivotec.chat.list.mvp;

import com.brivotec.domain.ChatRoom;

import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface SearchChatRoomsMvpView extends BattleMvpView {

    void onSearchSuccess(List<ChatRoom> rooms);

    void onSearchFailure();
}
