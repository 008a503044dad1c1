/*
 * Content factory whose create wraps the content string in a QuestionMessage; the type argument is
 * not read, and INSTANCE is the shared instance.
 */
package app.chat.list3;

import app.chat.message3.Message;

import app.chat.message3.QuestionMessage;
import app.message.factory.ContentFactory;

public final class ChatItemFactoryE implements ContentFactory {

    public static final ChatItemFactoryE INSTANCE = new ChatItemFactoryE();

    @Override
    public final Message create(String type, String content) {
        return new QuestionMessage(content);
    }
}
