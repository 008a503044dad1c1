package app.core.video.chat.event;

/**
 * Posted on the EventBus when the number of online friends is known; the main screen redraws its
 * badges and may remind the user to say hi.
 */
public class OnlineUserEvent {
    public final int onlineCount;

    public OnlineUserEvent(int onlineCount) {
        this.onlineCount = onlineCount;
    }
}
