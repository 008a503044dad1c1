package app.chat.list3;

import lib.im.message.ImageMessage;
import app.chat.message3.Message2;
import app.message.factory.ContentFactory;

/**
 * Ignores the id and wraps the second argument in an ImageMessage. It is registered for
 * "locked_image".
 */
public final class TextMessageFactory implements ContentFactory {
    public static final TextMessageFactory instance = new TextMessageFactory();

    @Override
    public final Message2 create(String id, String parser) {
        return new ImageMessage(parser);
    }
}
