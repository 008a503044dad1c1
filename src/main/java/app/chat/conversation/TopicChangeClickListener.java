/*
 * On a tap, advances the switcher to its next topic and logs a chat_topic_change event carrying
 * the topic that is now current.
 */
package app.chat.conversation;

import android.os.Bundle;
import android.view.View;

import app.chat.stats.ChatMediaUtils;

public final class TopicChangeClickListener implements View.OnClickListener {
    public final ChatTopicSwitcher switcher;

    public TopicChangeClickListener(ChatTopicSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public final void onClick(View view) {
        ChatTopicSwitcher switcher = this.switcher;
        switcher.showNextTopic();
        // Read after showNextTopic, so the log holds the new topic, not the old one.
        String topic = switcher.currentTopic;
        Bundle bundle = new Bundle();
        bundle.putString("text", topic);
        ChatMediaUtils.postEvent("chat_topic_change", bundle);
    }
}
