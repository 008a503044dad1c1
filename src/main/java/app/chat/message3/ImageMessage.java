package app.chat.message3;

public class ImageMessage extends Message {
    public ImageMessage(String str) {
        super("image", str);
    }

    /**
     * Outgoing image to remote id str2, stamped by prepare with the current user and time.
     */
    public static ImageMessage createImage(String str, String str2) {
        ImageMessage imageMessage = new ImageMessage(str);
        imageMessage.prepare(str2);
        return imageMessage;
    }

    @Override
    public String getDisplayText() {
        return "[Image]";
    }
}
