/*
 * Content factory that ignores the type argument and wraps the content string in a new
 * AskGiftMessage. A shared instance is exposed as instance.
 */
package app.chat.list3;

import app.chat.message3.Message;
import app.message.factory.ContentFactory;
import app.videochat.gift.askmessage.AskGiftMessage;

public final class VideoMessageFactory implements ContentFactory {
    public static final VideoMessageFactory instance = new VideoMessageFactory();

    public VideoMessageFactory() {
    }

    @Override
    public final Message create(String type, String content) {
        return new AskGiftMessage(content);
    }
}
