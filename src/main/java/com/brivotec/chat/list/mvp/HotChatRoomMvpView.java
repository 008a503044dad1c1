/*
 * View contract for loading hot chat rooms, with a success callback and a failure callback that
 * carries no details.
 */
package com.brivotec.chat.list.mvp;

import com.brivotec.domain.ChatRoom;

import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface HotChatRoomMvpView extends BattleMvpView {

  void onLoadHotChatRoomSuccess(List<ChatRoom> rooms);

  void onLoadHotChatRoomFailure();
}
