package core.app.im.message;

import app.chat.message3.JsonMessage;

/**
 * A "broadcast" chat message with a JSON payload. VideoChatPresenter passes each one received on
 * to EventBus as a BroadcastMessageEvent.
 */
public class BroadcastMessage extends JsonMessage {
    public BroadcastMessage(String content) {
        super("broadcast", content);
    }
}
