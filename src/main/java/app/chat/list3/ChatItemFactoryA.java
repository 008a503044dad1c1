/*
 * Content factory whose create wraps the content string in a GiftMessage; the type argument is not
 * read, and INSTANCE is the shared instance.
 */
package app.chat.list3;

import app.chat.message3.Message;

import app.chat.message3.GiftMessage;
import app.message.factory.ContentFactory;

public final class ChatItemFactoryA implements ContentFactory {

    public static final ChatItemFactoryA INSTANCE = new ChatItemFactoryA();

    @Override
    public final Message create(String type, String content) {
        return new GiftMessage(content);
    }
}
