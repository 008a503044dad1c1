package lib.room.command;

import app.message.json.JsonIncomeMessage;
import app.chatroom.event.message.MessageHandler;
import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;
import com.brivotec.chatroom.assignment.AssignmentListCenter;

/**
 * Handles the room socket's "atlas_assignment_result" command: a new assignment was pushed to
 * the room, so the unread badge of the assignment list goes up by one.
 */
public final class AtlasAssignmentHandler implements MessageHandler<ChatRoomInterfaceView> {
    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage message) {
        AssignmentListCenter.INSTANCE.increaseUnreadCount();
    }
}
