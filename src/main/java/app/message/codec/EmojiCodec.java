/*
 * Converts emoji messages to and from the SDK's face element, whose data bytes carry the emoji as
 * UTF-8 JSON. Incoming bytes are parsed with Gson into an EmojiItem, and outgoing content is sent
 * as the UTF-8 bytes of the message's content string.
 */
package app.message.codec;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.message3.Message;
import app.emoji.message.EmojiMessage;
import app.emoji.send.EmojiItem;
import im.tencent.message.MessageTypeHandler;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class EmojiCodec extends MessageTypeHandler {

    public Gson gson;

    public EmojiCodec() {
        super("emoji", 8);
        this.gson = new Gson();
    }

    @Override
    public Message parseElement(String conversationId, V2TIMMessage message) {
        byte[] bytes = message.getFaceElem().getData();
        String content = new String(bytes, Charset.forName("UTF-8"));
        // The JSON is expected to match EmojiItem's fields; any field it lacks keeps its default
        // value.
        EmojiItem item = gson.fromJson(content, EmojiItem.class);
        return EmojiMessage.create(item, conversationId);
    }

    @Override
    public V2TIMMessage createMessage(Message msg) {
        // Null or empty content produces no SDK message at all.
        if (TextUtils.isEmpty(msg.content)) {
            return null;
        } else {
            String emojiJson = msg.content;
            byte[] emojiBytes = emojiJson.getBytes(StandardCharsets.UTF_8);
            return V2TIMManager.getMessageManager().createFaceMessage(0, emojiBytes);
        }
    }
}
