/*
 * Content factory whose create wraps the content string in a TranslatedTextMessage; the type
 * argument is not read, and INSTANCE is the shared instance.
 */
package app.chat.list3;

import app.chat.message3.Message;

import app.chat.message3.TranslatedTextMessage;
import app.message.factory.ContentFactory;

public final class ChatItemFactoryD implements ContentFactory {

    public static final ChatItemFactoryD INSTANCE = new ChatItemFactoryD();

    @Override
    public final Message create(String type, String content) {
        return new TranslatedTextMessage(content);
    }
}
