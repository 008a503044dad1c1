/*
 * Locked image message previewed as "[Image]"; the lock and price logic comes from LockedMessage.
 */
package app.chat.message3;

public class LockedImageMessage extends LockedMessage {
    public LockedImageMessage(String content) {
        super("locked_image", content);
    }

    @Override
    public String getDisplayText() {
        return "[Image]";
    }
}
