/*
 * Handles the "image" custom type, wrapping the raw payload string in an ImageMessage.
 */
package app.message.codec.custom;

import app.chat.message3.ImageMessage;
import app.chat.message3.Message;

public class ImageCodec extends CustomMessageBase {
    @Override    public Message createContent(String content) {
        return new ImageMessage(content);
    }
    @Override    public String typeName() {
        return "image";
    }
}
