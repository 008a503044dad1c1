package app.message.codec.custom;

import app.chat.message3.Message2;
import app.chat.message3.PreviewLockedVideoMessage;

/**
 * Uses the base encode unchanged. The decoded payload text becomes a PreviewLockedVideoMessage.
 */
public class PreviewLockedVideoCodec extends CustomMessageBase {
    @Override    public String typeName() {
        return "preview_locked_video";
    }
    @Override    public Message2 createContent(String content) {
        return new PreviewLockedVideoMessage(content);
    }
}
