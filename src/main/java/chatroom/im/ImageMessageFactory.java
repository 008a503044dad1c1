/*
 * Content factory that wraps the content string in a GiftElement and ignores the type argument; it
 * is exposed through a shared static instance.
 */
package chatroom.im;

import com.brivotec.im.ChatroomIM;

import d.a.b.gift.GiftElement;
import app.chat.message3.Message;
import app.message.factory.ContentFactory;

public final class ImageMessageFactory implements ContentFactory {
    public static final ImageMessageFactory instance = new ImageMessageFactory();

    @Override
    public final Message create(String type, String content) {
        CustomElemHandler registry = ChatroomIM.customMsgRegistry;
        return new GiftElement(content);
    }
}
