/*
 * Runnable that, when run, asks the shared assignment list center to open the chat room it was
 * given at construction.
 */
package app.chatroom.assignment.ui;

import com.brivotec.chatroom.assignment.AssignmentListCenter;
import com.brivotec.domain.ChatRoom;

public final class AssignmentCenterRunnable implements Runnable {
    public final ChatRoom chatRoom;

    public AssignmentCenterRunnable(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
    }

    @Override
    public final void run() {
        AssignmentListCenter.INSTANCE.openChatRoom(this.chatRoom);
    }
}
