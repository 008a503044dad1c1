package core.app.video.chat.event;

import core.app.im.message.BroadcastMessage;

/**
 * EventBus event carrying a broadcast message received in a private chat.
 */
public class BroadcastMessageEvent {
    public final BroadcastMessage message;

    public BroadcastMessageEvent(BroadcastMessage message) {
        this.message = message;
    }
}
