/*
 * Content factory whose create wraps the content string in a LockedVideoMessage; the type argument
 * is not read, and INSTANCE is the shared instance.
 */
package app.chat.list3;

import app.chat.message3.Message;

import app.chat.message3.LockedVideoMessage;
import app.message.factory.ContentFactory;

public final class ChatItemFactoryH implements ContentFactory {

    public static final ChatItemFactoryH INSTANCE = new ChatItemFactoryH();

    @Override
    public final Message create(String type, String content) {
        return new LockedVideoMessage(content);
    }
}
