package app.chat.list3;

import app.chat.message3.Message;
import app.chat.message3.SendGiftCodeMessage;
import app.message.factory.ContentFactory;

/**
 * Builds a SendGiftCodeMessage from the content and ignores the type. It is registered for
 * "send_gift_code".
 */
public final class SendGiftCodeMessageFactory implements ContentFactory {
    public static final SendGiftCodeMessageFactory INSTANCE = new SendGiftCodeMessageFactory();

    @Override
    public final Message create(String type, String content) {
        return new SendGiftCodeMessage(content);
    }
}
