/*
 * Runnable that hides the activity's input-state indicator by calling setInputStateVisible(false)
 * when it executes.
 */
package app.chat.detail;

import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;

public final class LoadingFlagRunnable implements Runnable {
   public final SimpleChatDetailActivity activity;

   @Override
   public final void run() {
      this.activity.setInputStateVisible(false);
   }

   public LoadingFlagRunnable(SimpleChatDetailActivity activity) {
      this.activity = activity;
   }
}
