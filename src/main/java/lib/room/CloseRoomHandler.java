package lib.room;

import app.message.json.JsonIncomeMessage;
import app.chatroom.event.message.MessageHandler;
import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

/**
 * Handles the room socket's "close_room" command: the server closed the room, so the open room
 * view leaves it.
 */
public final class CloseRoomHandler implements MessageHandler<ChatRoomInterfaceView> {
    public static final CloseRoomHandler INSTANCE = new CloseRoomHandler();

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage message) {
        if (view != null) {
            view.exitRoom();
        }
    }
}
