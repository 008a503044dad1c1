/*
 * Delivers one queued message through the presenter's loadHistory, stamping it with the time it
 * actually runs.
 */
package chat.message.action;

import app.chat.message3.Message;

import java.util.Objects;

public final class SendMessageTask implements Runnable {
    public final ChatMessagePresenter presenter;
    public final Message message;

    @Override
    public final void run() {
        ChatMessagePresenter chatMessagePresenter = this.presenter;
        Message message = this.message;
        Objects.requireNonNull(chatMessagePresenter);
        // The message is stamped when the task runs, not when it arrived. Messages queued 800 ms
        // apart get timestamps about 800 ms apart, in queue order.
        message.timestamp = System.currentTimeMillis();
        // Through the presenter's override, this call may also request the next auto-chat message
        // when the flag is on and the message is the user's own text.
        chatMessagePresenter.loadHistory(message, false, false);
    }

    public SendMessageTask(ChatMessagePresenter chatMessagePresenter, Message message2) {
        this.presenter = chatMessagePresenter;
        this.message = message2;
    }
}
