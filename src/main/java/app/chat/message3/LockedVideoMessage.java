package app.chat.message3;

/**
 * Locked message of type locked_video, always displayed as [Video].
 */
public class LockedVideoMessage extends LockedMessage {
    public LockedVideoMessage(String str) {
        super("locked_video", str);
    }

    @Override
    public String getDisplayText() {
        return "[Video]";
    }
}
