/*
 * Opens the lock plan screen with the room's id and lifetime days when the clicked view is the
 * tips OK button; clicks on any other view are ignored.
 */
package chatroom.menu.actions;

import android.content.Context;
import android.view.View;

import com.brivotec.chat.chatroom.lock.LockPlanActivity;
import com.brivotec.domain.ChatRoom;

import app.chat.ViewIds;

public final class LockPlanClickListener implements View.OnClickListener {
   public final ChatRoom room;

   public LockPlanClickListener(ChatRoom room) {
      this.room = room;
   }

   @Override
   public final void onClick(View v) {
      if (v.getId() == ViewIds.btn_tips_ok) {
         Context context = v.getContext();
         LockPlanActivity.start(context, this.room.roomId, this.room.getLifetimeDays());
      }

   }
}
