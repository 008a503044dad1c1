/*
 * View callback that receives the list of invite rooms once it is fetched.
 */
package com.brivotec.chat.chatroom.battle.room.search;

import com.brivotec.domain.ChatRoom;

import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface InviteMvpView extends BattleMvpView {
    void fetchNormalInviteListSuccess(List<? extends ChatRoom> list);
}
