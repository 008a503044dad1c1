/*
 * Singleton factory that wraps the content string in an ImageMessage and ignores the type key
 * passed as path.
 */
package app.message.factory;

import app.chat.message3.ImageMessage;
import app.chat.message3.Message;

public final class ImageFactory implements ContentFactory {
    public static final ImageFactory INSTANCE = new ImageFactory();
    @Override
    public final Message create(String path, String message) {
        ContentFactoryRegistry registry = ContentFactoryRegistry.INSTANCE;
        return new ImageMessage(message);
    }
}
