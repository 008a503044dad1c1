/*
 * Maps content type keys to factories and builds messages through them: "text", "image" and
 * "audio" are preset, and any other key goes to the fallback factory.
 */
package app.message.factory;

import app.chat.message3.Message;

import java.util.HashMap;
import java.util.Map;

public class ContentFactoryRegistry {

    public Map<String, ContentFactory> factories;
    public ContentFactory fallbackFactory;

    public static final ContentFactoryRegistry INSTANCE = new ContentFactoryRegistry();

    public ContentFactoryRegistry() {
        Map<String, ContentFactory> map = new HashMap<>();
        this.factories = map;
        this.fallbackFactory = DefaultFactory.INSTANCE;
        map.put ("text", TextFactory.INSTANCE);
        this.factories.put ("image", ImageFactory.INSTANCE);
        this.factories.put ("audio", AudioFactory.INSTANCE);
    }

    public Message create (String type, String content) {
        ContentFactory contentFactory = this.factories.get (type);
        if (contentFactory != null)
            return contentFactory.create (type, content);
        // A null fallback makes an unknown type yield null; with the default DefaultFactory, it
        // yields an UnknownMessage instead.
        if (fallbackFactory == null)
            return null;
        else
            return fallbackFactory.create (type, content);
    }
}
