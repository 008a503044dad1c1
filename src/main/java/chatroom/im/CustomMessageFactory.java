/*
 * Content factory that builds a FamilyElement from both the content string and the type name;
 * unlike the sibling factories, it passes the type through instead of ignoring it.
 */
package chatroom.im;

import com.brivotec.im.ChatroomIM;

import d.a.b.family.FamilyElement;
import app.chat.message3.Message;
import app.message.factory.ContentFactory;

public final class CustomMessageFactory implements ContentFactory {
    public static final CustomMessageFactory instance = new CustomMessageFactory();

    @Override
    public final Message create(String type, String content) {
        CustomElemHandler registry = ChatroomIM.customMsgRegistry;
        return new FamilyElement(content, type);
    }
}
