package app.base.chat.room.message;

import app.chat.api2.RoomChatService;
import app.chatroom.main.ChatRoomFloatManager;
import d.a.net.parse.JsonObjectParser;
import net.valnelor.parse.StatusParser;

/**
 * Room message operations that the bottom-menu items hand on. The lucky-number item asks the
 * server to draw a number in the current room; the server announces it to the room as a
 * "lucky_number" message.
 */
public final class ChatRoomMsgOperator {
    public static final ChatRoomMsgOperator INSTANCE = new ChatRoomMsgOperator();
    public final Delegate delegate = new Delegate();

    public static final class Delegate {
        public void handleMenuClick() {
            ChatRoomFloatManager manager = ChatRoomFloatManager.getInstance();
            if (manager.hasRoomView()) {
                new RoomChatService().getApi().drawLuckyNumber(manager.roomView.getRoomId())
                        .enqueue(new JsonObjectParser<>(null, StatusParser.INSTANCE));
            }
        }
    }
}
