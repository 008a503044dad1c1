/*
 * Callback contract for a battle rank screen, which receives either a request error or the fetched
 * rank list.
 */
package com.brivotec.chat.chatroom.battle.room.rank;

import com.brivotec.domain.RoomBattleRank;

import d.a.error.RequestError;
import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface RoomBattleRankMVPView extends BattleMvpView {
   void onFetchRoomBattleRankComplete(RequestError error, List<RoomBattleRank> result);
}
