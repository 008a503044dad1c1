/*
 * Singleton factory that wraps the content string in a TextMessage and ignores the type key passed
 * as path.
 */
package app.message.factory;

import app.chat.message3.Message;
import app.chat.message3.TextMessage;

public final class TextFactory implements ContentFactory {
    public static final TextFactory INSTANCE = new TextFactory();
    @Override
    public final Message create(String path, String message) {
        ContentFactoryRegistry registry = ContentFactoryRegistry.INSTANCE;
        return new TextMessage(message);
    }
}
