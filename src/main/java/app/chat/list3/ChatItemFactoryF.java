/*
 * Content factory whose create wraps the content string in an AudioCallMessage; the type argument
 * is not read, and INSTANCE is the shared instance.
 */
package app.chat.list3;

import app.chat.message3.Message;

import app.chat.message3.AudioCallMessage;
import app.message.factory.ContentFactory;

public final class ChatItemFactoryF implements ContentFactory {

    public static final ChatItemFactoryF INSTANCE = new ChatItemFactoryF();

    @Override
    public final Message create(String type, String content) {
        return new AudioCallMessage(content);
    }
}
