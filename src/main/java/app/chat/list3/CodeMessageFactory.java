/*
 * Builds a GiftCodeMessage from the content string and ignores the id. The bootstrap registers it
 * for the "gift_code" message type.
 */
package app.chat.list3;

import app.chat.message3.GiftCodeMessage;
import app.chat.message3.Message;
import app.message.factory.ContentFactory;

public final class CodeMessageFactory implements ContentFactory {
    public static final CodeMessageFactory INSTANCE = new CodeMessageFactory();

    @Override
    public final Message create(String id, String parser) {
        return new GiftCodeMessage(parser);
    }
}
