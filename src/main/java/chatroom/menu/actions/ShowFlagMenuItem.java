/*
 * Flips the room's hidden flag and saves the whole room through the settings presenter. It then
 * logs the new state with the room id and whether the clicker is owner or host.
 */
package chatroom.menu.actions;

import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import d.a.b.b.menuaction.BottomMenuItem;
import app.chatroom.setting.RoomSettingPresenter;
import app.chat.stats.ChatRoomAnalytics;

public final class ShowFlagMenuItem implements BottomMenuItem.MenuAction {
   public final RoomSettingPresenter roomOperator = new RoomSettingPresenter();

   public ShowFlagMenuItem() {
   }

   @Override
   public void onMenuClick(ChatRoom chatRoom, BottomMenuDialog dialog) {
      chatRoom.hidden = !chatRoom.hidden;
      this.roomOperator.updateRoom(null, chatRoom);
      ChatRoomAnalytics.logSwitchLuckyNumber(chatRoom.hidden, chatRoom.roomId, dialog.isOwner ? "owner" : "host");
   }
}
