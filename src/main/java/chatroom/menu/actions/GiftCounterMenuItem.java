/*
 * Handles the gift counter menu item, with outcomes chosen in order. A live room gets a
 * not-during-PK toast, and a room flagged lockedByOwner (the flag PkMenuItem treats as gift
 * counting in progress) has its game stopped. Any other room opens the mode dialog.
 */
package chatroom.menu.actions;

import android.widget.Toast;

import com.brivotec.chat.chatroom.giftcounter.GiftCounterModeDialog;
import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import app.chat.StringResources;
import app.chat.giftcounter.GiftCounterPresenter;
import d.a.b.b.menuaction.BottomMenuItem;

public final class GiftCounterMenuItem implements BottomMenuItem.MenuAction {
   public final GiftCounterPresenter giftCounterHelper = new GiftCounterPresenter();

   public GiftCounterMenuItem() {
   }

   @Override
   public void onMenuClick(ChatRoom chatRoom, BottomMenuDialog dialog) {
      if (chatRoom.live) {
         Toast.makeText(dialog.getActivity(), StringResources.not_work_in_pking, Toast.LENGTH_SHORT).show();
      } else if (chatRoom.lockedByOwner) {
         this.giftCounterHelper.stopGame(chatRoom.roomId);
      } else {
         GiftCounterModeDialog.show(dialog.getActivity(), chatRoom.roomId);
      }

   }
}
