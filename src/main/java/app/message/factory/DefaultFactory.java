/*
 * Singleton fallback factory that returns an empty UnknownMessage for any type, ignoring both of
 * its arguments.
 */
package app.message.factory;

import app.chat.message3.Message;
import app.chat.message3.UnknownMessage;

public final class DefaultFactory implements ContentFactory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
    @Override
    public final Message create(String path, String message) {
        ContentFactoryRegistry registry = ContentFactoryRegistry.INSTANCE;
        return new UnknownMessage();
    }
}
