/*
 * Handles the "gift_code" custom type, wrapping the raw payload string in a GiftCodeMessage.
 */
package app.message.codec.custom;

import app.chat.message3.GiftCodeMessage;
import app.chat.message3.Message;

public class GiftCodeCodec extends CustomMessageBase {
    @Override    public Message createContent(String content) {
        return new GiftCodeMessage(content);
    }
    @Override    public String typeName() {
        return "gift_code";
    }
}
