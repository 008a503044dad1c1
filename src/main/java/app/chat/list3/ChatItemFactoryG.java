/*
 * Content factory whose create wraps the content string in a VideoMessage; the type argument is
 * not read, and INSTANCE is the shared instance.
 */
package app.chat.list3;

import app.chat.message3.Message;

import app.chat.message3.VideoMessage;
import app.message.factory.ContentFactory;

public final class ChatItemFactoryG implements ContentFactory {

    public static final ChatItemFactoryG INSTANCE = new ChatItemFactoryG();

    @Override
    public final Message create(String type, String content) {
        return new VideoMessage(content);
    }
}
