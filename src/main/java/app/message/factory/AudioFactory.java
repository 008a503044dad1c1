/*
 * Singleton factory that wraps the content string in an AudioMessage and ignores the type key
 * passed as path.
 */
package app.message.factory;

import app.chat.message3.AudioMessage;
import app.chat.message3.Message;

public final class AudioFactory implements ContentFactory {
    public static final AudioFactory INSTANCE = new AudioFactory();
    @Override
    public final Message create(String path, String message) {
        ContentFactoryRegistry registry = ContentFactoryRegistry.INSTANCE;
        return new AudioMessage(message);
    }
}
