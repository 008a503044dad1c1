/*
 * Runnable that calls initMessageTransfer with an empty string on the activity's conversation
 * fragment; that fragment must be set before the runnable executes.
 */
package app.chat.detail;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;

public final class MessageTransferInitTask implements Runnable {
   public final ChatDetailActivity activity;

   @Override
   public final void run() {
      this.activity.conversationFragment.initMessageTransfer("");
   }

   public MessageTransferInitTask(ChatDetailActivity activity) {
      this.activity = activity;
   }
}
