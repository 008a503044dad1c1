package app.videochat.signal;

import java.util.List;

import app.chat.message3.Message;
import app.database.ResultCallback2;

/**
 * Handles a "read_reply" signal: the peer has read the message sent at the given time, so the
 * stored copy loaded here is marked read and written back.
 */
public final class MessageListHandler implements ResultCallback2<List<Message>> {
    public final SignalController controller;

    public MessageListHandler(SignalController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(List<Message> messages) {
        if (messages == null) {
            return;
        }
        for (Message message : messages) {
            message.read = true;
            controller.remindRequester.updateMessage(message);
        }
    }
}
