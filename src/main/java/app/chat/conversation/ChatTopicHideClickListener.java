/*
 * Tap handler that minimizes the topic switcher, which also saves that state, and then moves on to
 * the next topic.
 */
package app.chat.conversation;

import android.view.View;

public final class ChatTopicHideClickListener implements View.OnClickListener {

   public final ChatTopicSwitcher switcher;

   public ChatTopicHideClickListener(ChatTopicSwitcher switcher) {
      this.switcher = switcher;
   }

   @Override
   public final void onClick(View v) {
      this.switcher.setMaximized(false);
      this.switcher.showNextTopic();
   }

}
