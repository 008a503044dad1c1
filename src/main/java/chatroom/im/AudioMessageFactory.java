/*
 * Content factory that turns a custom element's content string into a ShareRoomAction and ignores
 * the type argument; callers use the shared static instance.
 */
package chatroom.im;

import com.brivotec.im.ChatroomIM;

import app.chat.room.push.ShareRoomAction;
import app.chat.message3.Message;
import app.message.factory.ContentFactory;

public final class AudioMessageFactory implements ContentFactory {
    public static final AudioMessageFactory instance = new AudioMessageFactory();

    @Override
    public final Message create(String type, String content) {
        CustomElemHandler registry = ChatroomIM.customMsgRegistry;
        return new ShareRoomAction(content);
    }
}
