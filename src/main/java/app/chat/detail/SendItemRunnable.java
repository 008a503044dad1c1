/*
 * Runnable that refreshes the chat for the user taken from the given SeatInfo item; both the item
 * and its user are read only when the runnable executes.
 */
package app.chat.detail;

import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;
import video.room.model.SeatInfo;

public final class SendItemRunnable implements Runnable {
   public final SimpleChatDetailActivity activity;
   public final SeatInfo item;

   @Override
   public final void run() {
      this.activity.refreshChatForUser(this.item.user);
   }

   public SendItemRunnable(SimpleChatDetailActivity activity, SeatInfo item) {
      this.activity = activity;
      this.item = item;
   }
}
