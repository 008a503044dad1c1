/*
 * Ignores the room and the dialog and forwards the click to the delegate of the shared
 * ChatRoomMsgOperator instance.
 */
package chatroom.menu.actions;

import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import d.a.b.b.menuaction.BottomMenuItem;
import app.base.chat.room.message.ChatRoomMsgOperator;

public final class MsgOperatorMenuItem implements BottomMenuItem.MenuAction {
   public MsgOperatorMenuItem() {
   }

   @Override
   public void onMenuClick(ChatRoom chatRoom, BottomMenuDialog dialog) {
      ChatRoomMsgOperator operator = ChatRoomMsgOperator.INSTANCE;
      operator.delegate.handleMenuClick();
   }
}
