/*
 * Supplies threads named "tg-gifts-cache-parser" through one shared INSTANCE, created when the
 * class loads.
 */
package app.gift.category;

import java.util.concurrent.ThreadFactory;

public final class CacheParserThreadFactory implements ThreadFactory {
    public static final CacheParserThreadFactory INSTANCE;

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "tg-gifts-cache-parser");
    }

    static {
        CacheParserThreadFactory factory = new CacheParserThreadFactory();

        INSTANCE = factory;
    }
}
