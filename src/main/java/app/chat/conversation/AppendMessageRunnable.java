/*
 * Runnable that appends one message to the conversation fragment of the given activity when it
 * runs, passing false as the second argument.
 */
package app.chat.conversation;

import com.brivotec.chat.personal.conversation.ConversationActivity;
import com.brivotec.chat.personal.conversation.ConversationBaseActivity;

import app.chat.message3.Message;

public final class AppendMessageRunnable implements Runnable {
    public final ConversationActivity activity;
    public final Message message;

    public AppendMessageRunnable(ConversationActivity activity, Message message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        // The fragment is looked up at run time, not at construction, so it must exist when the
        // runnable executes.
        ConversationBaseActivity activity = this.activity;
        activity.conversationFragment.appendMessage(message, false);
    }
}
