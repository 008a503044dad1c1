package app.chat.message3;

/**
 * Locked message of type locked_image, always displayed as [Image].
 */
public class LockedImageMessage extends LockedMessage {
    public LockedImageMessage(String str) {
        super("locked_image", str);
    }

    @Override
    public String getDisplayText() {
        return "[Image]";
    }
}
