/*
 * Immutable code and message pair with the same shape as EventCode; both values are fixed at
 * construction.
 */
package app.chatroom.model;

public class EventPayload {
    public final int code;
    public final String message;

    public EventPayload(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
