/*
 * Content factory whose create wraps the content string in an EmojiMessage; the type argument is
 * not read, and INSTANCE is the shared instance.
 */
package app.chat.list3;

import app.chat.message3.Message;

import app.emoji.message.EmojiMessage;
import app.message.factory.ContentFactory;

public final class ChatItemFactoryB implements ContentFactory {

    public static final ChatItemFactoryB INSTANCE = new ChatItemFactoryB();

    @Override
    public final Message create(String type, String content) {
        return new EmojiMessage(content);
    }
}
