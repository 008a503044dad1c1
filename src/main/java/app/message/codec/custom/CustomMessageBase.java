/*
 * Shared encoding and decoding for custom message types: each subclass supplies a type name and
 * builds its message from the payload string. Encoding stores the type name where
 * CustomMessageCodec.parseElement later reads it back to choose the decoder. Decoding fills in the
 * common fields on whatever message createContent returns.
 */
package app.message.codec.custom;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.message3.Message;
import app.message.codec.CustomMessageCodec;
import app.user.UserSession;

import java.nio.charset.StandardCharsets;

public abstract class CustomMessageBase implements CustomMessageCodec.Decoder, CustomMessageCodec.Encoder {
    public abstract String typeName();

    public abstract Message createContent(String content);

    @Override
    public V2TIMMessage encode(Message msg) {
        String content = msg.content;
        // Null or empty content is sent as a zero-length payload; otherwise the bytes use the
        // platform default charset, as decode does when reading them back.
        byte[] data = TextUtils.isEmpty(content) ? new byte[0] : content.getBytes();
        String extension = this.typeName();
        // The SDK takes the description as its second argument, so the type name lands where
        // parseElement looks for it.
        return V2TIMManager.getMessageManager().createCustomMessage(data, extension, msg.getDisplayText());
    }

    @Override
    public Message decode(V2TIMMessage message, String direction) {
        byte[] data = message.getCustomElem().getData();
        String dataString = new String(data);
        Message msg = createContent(dataString);
        // The timestamp is when this device decoded the message, not when it was sent.
        msg.timestamp = System.currentTimeMillis();
        msg.selfId = UserSession.INSTANCE.getCurrentUser().id;
        // remoteId takes the direction argument exactly as the caller passed it.
        msg.remoteId = direction;
        msg.direction = 0x101;
        msg.description = String.valueOf(message.getMsgID());
        return msg;
    }
}
