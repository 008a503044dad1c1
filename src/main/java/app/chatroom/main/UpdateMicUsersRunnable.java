/*
 * Runnable that delivers a captured pair of lists, mic users and guests, to the room view's mode
 * view through onUpdateMicUsers, so the update can be posted and run later.
 */
package app.chatroom.main;

import com.brivotec.chat.chatroom.main.ChatRoomView;

import java.util.List;

public final class UpdateMicUsersRunnable implements Runnable {
    public final ChatRoomView view;
    public final List micUsers;
    public final List guests;

    @Override
    public final void run() {
        this.view.modeView.onUpdateMicUsers(this.micUsers, this.guests);
    }

    public UpdateMicUsersRunnable(ChatRoomView chatRoomView, List list, List list2) {
        this.view = chatRoomView;
        this.micUsers = list;
        this.guests = list2;
    }
}
