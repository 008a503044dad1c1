package com.brivotec.chat.chatroom.battle.room.invitee;

import com.brivotec.domain.ChatRoom;

import d.a.error.RequestError;
import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface RoomBattleInviteeMvpView extends BattleMvpView {
  void onAgreeFailed(RequestError error, ChatRoom room);

  void onAgreeSuccess(boolean result, ChatRoom room);

  void onFetchListSuccess(List<? extends ChatRoom> result);

  void onRefuseFailed(RequestError error, ChatRoom room);

  void onRefuseSuccess(boolean result, ChatRoom room);
}
