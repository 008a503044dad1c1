/*
 * Handles the "locked_video" custom type like the base class, but stamps the message's timestamp
 * as its content time before encoding.
 */
package app.message.codec.custom;

import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.message3.LockedMessage;
import app.chat.message3.LockedVideoMessage;
import app.chat.message3.Message;

public class LockedVideoCodec extends CustomMessageBase {
    @Override    public String typeName() {
        return "locked_video";
    }
    @Override    public Message createContent(String content) {
        return new LockedVideoMessage(content);
    }
    @Override    public V2TIMMessage encode(Message message) {
        // Only LockedMessage instances get a content time, and others are encoded unchanged; the
        // call comes before super.encode reads msg.content.
        if (message instanceof LockedMessage) {
            ((LockedMessage) message).setContentTime(message.timestamp);
        }
        return super.encode(message);
    }
}
