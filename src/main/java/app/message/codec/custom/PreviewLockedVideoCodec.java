/*
 * Handles the "preview_locked_video" custom type, wrapping the raw payload string in a
 * PreviewLockedVideoMessage.
 */
package app.message.codec.custom;

import app.chat.message3.Message;
import app.chat.message3.PreviewLockedVideoMessage;

public class PreviewLockedVideoCodec extends CustomMessageBase {
    @Override    public String typeName() {
        return "preview_locked_video";
    }
    @Override    public Message createContent(String content) {
        return new PreviewLockedVideoMessage(content);
    }
}
