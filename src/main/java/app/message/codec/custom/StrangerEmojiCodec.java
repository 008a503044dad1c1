/*
 * Decodes "stranger_emoji" payloads, a JSON object whose "body" field becomes an EmojiMessage; a
 * missing body yields an empty string through optString.
 */
package app.message.codec.custom;

import app.chat.message3.Message;
import app.emoji.message.EmojiMessage;
import app.parser.AppUtils;

import org.json.JSONObject;

public class StrangerEmojiCodec extends CustomMessageBase {
    @Override    public Message createContent(String content) {
        JSONObject json = AppUtils.parseJsonObject(content);
        String body = json.optString("body");
        return new EmojiMessage(body);
    }
    @Override    public String typeName() {
        return "stranger_emoji";
    }
}
