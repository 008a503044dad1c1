/*
 * Content factory that ignores the type argument and builds a PreviewLockedVideoMessage from the
 * content string. A shared instance is exposed as instance.
 */
package app.chat.list3;

import app.chat.message3.Message;
import app.chat.message3.PreviewLockedVideoMessage;
import app.message.factory.ContentFactory;

public final class EmojiMessageFactory implements ContentFactory {
    public static final EmojiMessageFactory instance = new EmojiMessageFactory();

    public EmojiMessageFactory() {
    }

    @Override
    public final Message create(String type, String content) {
        return new PreviewLockedVideoMessage(content);
    }
}
