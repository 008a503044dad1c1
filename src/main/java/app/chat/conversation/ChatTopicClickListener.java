/*
 * Handles a tap on the current topic. It passes the topic to the switcher's listener with position
 * 0, logs a usage event with the topic text, then moves on to the next topic.
 */
package app.chat.conversation;

import android.os.Bundle;
import android.view.View;

import app.chat.stats.ChatMediaUtils;

public final class ChatTopicClickListener implements View.OnClickListener {

   public final ChatTopicSwitcher switcher;

   public ChatTopicClickListener(ChatTopicSwitcher switcher) {
      this.switcher = switcher;
   }

   @Override
   public final void onClick(View v) {
      if (this.switcher.topicListener != null) {
         this.switcher.topicListener.onClick(this.switcher.currentTopic, 0);
      }

      // This is read before showNextTopic runs, so the event records the topic that was tapped
      // rather than the next one.
      String currentTopic = this.switcher.currentTopic;
      Bundle data = new Bundle();
      data.putString("text", currentTopic);
      ChatMediaUtils.postEventWith("chat_topic_use", data);

      this.switcher.showNextTopic();
   }

}
