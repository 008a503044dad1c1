/*
 * Content factory that builds a GoodsItem from the content string and ignores the type argument;
 * it is exposed through a shared static instance.
 */
package chatroom.im;

import com.brivotec.im.ChatroomIM;

import app.gift.goods.GoodsItem;
import app.chat.message3.Message;
import app.message.factory.ContentFactory;

public final class TextMessageFactory implements ContentFactory {
    public static final TextMessageFactory instance = new TextMessageFactory();

    @Override
    public final Message create(String type, String content) {
        CustomElemHandler registry = ChatroomIM.customMsgRegistry;
        return new GoodsItem(content);
    }
}
