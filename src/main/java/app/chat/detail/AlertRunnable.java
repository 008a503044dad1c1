/*
 * Runnable that asks the activity to show its must-message dialog, passing the activity's
 * mShowAlert value.
 */
package app.chat.detail;

import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;

public final class AlertRunnable implements Runnable {
   public final SimpleChatDetailActivity activity;

   @Override
   public final void run() {
      SimpleChatDetailActivity activity = this.activity;
      // mShowAlert is read when the runnable executes, not when it is built, so a change made
      // before it runs is picked up.
      activity.showMustMessageDialog(activity.mShowAlert);
   }

   public AlertRunnable(SimpleChatDetailActivity activity) {
      this.activity = activity;
   }
}
