package app.message.codec.custom;

import app.chat.message3.Message;
import app.chat.message3.VideoMessage;

/**
 * Type name "video". The payload text becomes a VideoMessage.
 */
public class VideoCodec extends CustomMessageBase {
    @Override    public String typeName() {
        return "video";
    }
    @Override    public Message createContent(String content) {
        return new VideoMessage(content);
    }
}
