/*
 * Sets up the topic switcher from its measured size and saved state. It records the minimized
 * view's height as the full height for the animation, sets that view's horizontal pivot near the
 * right edge, and shows whichever view the saved preference picks.
 */
package app.chat.conversation;

import android.view.View;

import app.parser.AppUtils;
import app.util2.DeviceInfo;

public final class ChatTopicLayoutRunnable implements Runnable {

   public final ChatTopicSwitcher switcher;

   public ChatTopicLayoutRunnable(ChatTopicSwitcher switcher) {
      this.switcher = switcher;
   }

   @Override
   public final void run() {
      // getHeight returns 0 before layout, so this has to run once the view has been laid out.
      this.switcher.maxHeight = this.switcher.minimizedView.getHeight();
      this.switcher.minimizedView.setPivotX(DeviceInfo.getScreenWidth() - AppUtils.dpToPx(28.0f));
      if (this.switcher.prefs.getBoolean("IS_MAXIMIZE_SATE", false)) {
         this.switcher.minimizedView.setVisibility(View.GONE);
         this.switcher.maximizedView.setVisibility(View.VISIBLE);
      } else {
         this.switcher.minimizedView.setVisibility(View.VISIBLE);
         this.switcher.maximizedView.setVisibility(View.GONE);
      }
      this.switcher.minimizedView.setAlpha(1);
   }

}
