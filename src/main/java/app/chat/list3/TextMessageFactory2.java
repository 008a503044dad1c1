/*
 * Content factory that ignores the type argument and wraps the content string in a new
 * CallMessage. A shared instance is exposed as instance.
 */
package app.chat.list3;

import app.chat.message3.CallMessage;
import app.chat.message3.Message;
import app.message.factory.ContentFactory;

public final class TextMessageFactory2 implements ContentFactory {
    public static final TextMessageFactory2 instance = new TextMessageFactory2();

    public TextMessageFactory2() {
    }

    @Override
    public final Message create(String type, String content) {
        return new CallMessage(content);
    }
}
