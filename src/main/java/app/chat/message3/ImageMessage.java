package app.chat.message3;

public class ImageMessage extends Message {
    public ImageMessage(String content) {
        super("image", content);
    }

    /**
     * Outgoing image to remoteId, stamped by prepare with the current user and time.
     */
    public static ImageMessage createImage(String content, String remoteId) {
        ImageMessage imageMessage = new ImageMessage(content);
        imageMessage.prepare(remoteId);
        return imageMessage;
    }

    @Override
    public String getDisplayText() {
        return "[Image]";
    }
}
