/*
 * Opens the red pocket creation dialog for the room shown by the floating room manager, after
 * logging the room id and user type. Nothing happens when there is no room view or it has no
 * activity to host the dialog.
 */
package chatroom.menu.actions;

import app.chatroom.main.ChatRoomFloatManager;

import android.os.Bundle;

import com.brivotec.chat.chatroom.dialog.redpocket.RedPocketCreateDialog;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import d.a.b.b.menuaction.BottomMenuItem;
import app.parser.AppUtils;
import app.chat.stats.ChatRoomAnalytics;

public final class RedPocketMenuItem implements BottomMenuItem.MenuAction {
   public RedPocketMenuItem() {
   }

   @Override
   public void onMenuClick(ChatRoom chatRoom, BottomMenuDialog dialog) {
      ChatRoomFloatManager manager = ChatRoomFloatManager.getInstance();
      ChatRoomView roomView = manager.roomView;
      // The room id comes from the manager's current view, not from the chatRoom argument, which
      // this action never reads.
      if (roomView != null && roomView.getShowDialogActivity() != null) {
         String roomId = roomView.getRoomId();
         String roomUserType = roomView.getRoomUserType();
         Bundle bundle = new Bundle();
         bundle.putString("room_id", roomId);
         bundle.putString("user_type", roomUserType);
         ChatRoomAnalytics.logEvent("click_red_pocket", bundle);
         ChatRoomActivity showDialogActivity = roomView.getShowDialogActivity();
         String dialogRoomId = roomView.getRoomId();
         RedPocketCreateDialog createDialog = new RedPocketCreateDialog(showDialogActivity);
         // The dialog's roomId is set before it is shown, so it is already in place when the
         // dialog appears.
         createDialog.roomId = dialogRoomId;
         AppUtils.showDialog(createDialog);
      }

   }
}
