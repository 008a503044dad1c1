/*
 * Immutable pair of an integer code and a message, both fixed at construction.
 */
package app.chatroom.model;

public class EventCode {
    public final int code;
    public final String message;

    public EventCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
