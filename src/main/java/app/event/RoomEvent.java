package app.event;

/**
 * An event of the chat room posted on the EventBus: code says what happened (e.g. 100: open the
 * profile of the user in data), data carries its object.
 */
public class RoomEvent {

    public final int code;
    public Object data;

    public RoomEvent(int code) {
        this.code = code;
    }
}
