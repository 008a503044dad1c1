/*
 * Placeholder message with type "unknown" and empty content.
 */
package app.chat.message3;

public class UnknownMessage extends Message {
    public UnknownMessage() {
        super("unknown", "");
    }
}
