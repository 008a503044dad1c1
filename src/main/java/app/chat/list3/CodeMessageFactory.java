package app.chat.list3;

import app.chat.message3.GiftCodeMessage;
import app.chat.message3.Message2;
import app.message.factory.ContentFactory;

/**
 * Builds a GiftCodeMessage from the second argument and ignores the id. It is registered for
 * "gift_code".
 */
public final class CodeMessageFactory implements ContentFactory {
    public static final CodeMessageFactory INSTANCE = new CodeMessageFactory();

    @Override
    public final Message2 create(String id, String parser) {
        return new GiftCodeMessage(parser);
    }
}
