/*
 * Builds an ImageMessage from the content string and ignores the id. The bootstrap registers it
 * for the "locked_image" message type.
 */
package app.chat.list3;

import app.chat.message3.ImageMessage;
import app.chat.message3.Message;
import app.message.factory.ContentFactory;

public final class TextMessageFactory implements ContentFactory {
    public static final TextMessageFactory instance = new TextMessageFactory();

    @Override
    public final Message create(String id, String parser) {
        return new ImageMessage(parser);
    }
}
