/*
 * Cancels a running PK when the stop-tips OK button is clicked. It logs the user cancel, shows the
 * presenter's loading view, and enqueues the cancel request for the room. The reply is parsed as
 * status JSON and passed to a StopPkCallback bound to that same presenter.
 */
package chatroom.menu.actions;

import d.a.net.ApiProvider;

import d.a.net.parse.JsonObjectParser;

import android.view.View;

import com.brivotec.domain.ChatRoom;

import app.chat.room.battle.BattlePresenter;
import app.chat.room.battle.StopPkCallback;
import app.api.RoomPkApi;
import net.valnelor.parse.StatusParser;
import app.chat.stats.ChatRoomAnalytics;

public final class CancelPkClickListener implements View.OnClickListener {
   public final PkMenuItem owner;
   public final ChatRoom room;

   public CancelPkClickListener(PkMenuItem owner, ChatRoom room) {
      this.owner = owner;
      this.room = room;
   }

   @Override
   public final void onClick(View v) {
      ChatRoomAnalytics.logEndPk("user_cancel");
      BattlePresenter presenter = this.owner.pkHelper;
      String roomId = this.room.roomId;
      presenter.getView().showLoading();
      ApiProvider client = presenter.service;
      StopPkCallback callback = new StopPkCallback(presenter, null);
      ((RoomPkApi) client.getService()).cancelChatroomPk(roomId).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
   }
}
