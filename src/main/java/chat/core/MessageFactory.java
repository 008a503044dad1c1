/*
 * Content factory singleton that ignores the type argument and, on every call, wraps the content
 * string in a ShareRoomAction.
 */
package chat.core;

import app.chat.message3.Message;

import app.chat.room.push.ShareRoomAction;
import app.message.factory.ContentFactory;

public final class MessageFactory implements ContentFactory {
    public static final MessageFactory INSTANCE;

    @Override
    public final Message create(String type, String content) {
        return new ShareRoomAction(content);
    }

    static {
        INSTANCE = new MessageFactory();
    }
}
