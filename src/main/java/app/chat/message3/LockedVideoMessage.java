/*
 * Locked video message previewed as "[Video]"; the lock and price logic comes from LockedMessage.
 */
package app.chat.message3;

public class LockedVideoMessage extends LockedMessage {
    public LockedVideoMessage(String content) {
        super("locked_video", content);
    }

    @Override
    public String getDisplayText() {
        return "[Video]";
    }
}
