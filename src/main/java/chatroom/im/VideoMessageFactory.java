/*
 * Content factory that builds a WishMessage from the content string and ignores the type argument;
 * it is exposed through a shared static instance.
 */
package chatroom.im;

import com.brivotec.im.ChatroomIM;

import app.chat.wish.WishMessage;
import app.chat.message3.Message;
import app.message.factory.ContentFactory;

public final class VideoMessageFactory implements ContentFactory {
    public static final VideoMessageFactory instance = new VideoMessageFactory();

    @Override
    public final Message create(String type, String content) {
        CustomElemHandler registry = ChatroomIM.customMsgRegistry;
        return new WishMessage(content);
    }
}
