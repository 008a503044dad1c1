/*
 * Flips the room's mine flag, saves the room through the settings presenter, and logs it as a
 * seat-mode switch; while the room is live, it only shows a not-during-PK toast.
 */
package chatroom.menu.actions;

import android.widget.Toast;

import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import app.chat.StringResources;
import d.a.b.b.menuaction.BottomMenuItem;
import app.chatroom.setting.RoomSettingPresenter;
import app.chat.stats.ChatRoomAnalytics;

public final class ToggleRoomFlagMenuItem implements BottomMenuItem.MenuAction {
   public final RoomSettingPresenter roomOperator = new RoomSettingPresenter();

   public ToggleRoomFlagMenuItem() {
   }

   @Override
   public void onMenuClick(ChatRoom chatRoom, BottomMenuDialog dialog) {
      if (chatRoom.live) {
         Toast.makeText(dialog.getActivity(), StringResources.not_work_in_pking, Toast.LENGTH_SHORT).show();
      } else {
         // The ChatRoom passed in is changed directly, so anything holding it sees the flipped
         // value at once.
         chatRoom.mine = !chatRoom.mine;
         this.roomOperator.updateRoom(null, chatRoom);
         ChatRoomAnalytics.logSwitchSeatMode(chatRoom.mine, chatRoom.roomId);
      }

   }
}
