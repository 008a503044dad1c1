/*
 * Toggles a room's passcode lock from the menu and logs an analytics event with the room id either
 * way. A verified room has its passcode removed. Otherwise the lock flow starts with a passcode
 * dialog for pinned rooms, or a tips dialog whose OK button opens the lock plan screen.
 */
package chatroom.menu.actions;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.chat.chatroom.dialog.lock.RoomPasscodeDialog;
import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import app.dialog.passcode.LockTipsDialog;
import d.a.b.b.menuaction.BottomMenuItem;
import app.chatroom.setting.RoomSettingPresenter;
import app.chat.stats.ChatRoomAnalytics;

public final class LockMenuItem implements BottomMenuItem.MenuAction {
   public final RoomSettingPresenter roomOperator = new RoomSettingPresenter();

   public LockMenuItem() {
   }

   @Override
   public void onMenuClick(ChatRoom chatRoom, BottomMenuDialog dialog) {
      if (chatRoom.verified) {
         Bundle bundle = new Bundle();
         bundle.putString("room_id", chatRoom.roomId);
         ChatRoomAnalytics.logEvent("click_to_unlock_room", bundle);
         this.roomOperator.removePasscode(chatRoom.roomId);
      } else {
         FragmentActivity activity = dialog.getActivity();
         Bundle bundle = new Bundle();
         bundle.putString("room_id", chatRoom.roomId);
         ChatRoomAnalytics.logEvent("click_to_lock_room", bundle);
         // Only the pinned flag decides which dialog appears; LockPlanClickListener reacts only to
         // the tips OK button.
         if (chatRoom.pinned) {
            RoomPasscodeDialog.show(activity, 0, chatRoom);
         } else {
            LockTipsDialog.show(activity, 0, new LockPlanClickListener(chatRoom));
         }
      }

   }
}
