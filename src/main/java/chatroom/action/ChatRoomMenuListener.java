/*
 * Bottom menu action holding the room view; DefaultMenuFactory attaches it to every menu except
 * the one for seat index 15.
 */
package chatroom.action;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.menu.BottomMenuDialog;

public final class ChatRoomMenuListener implements BottomMenuDialog.MenuAction {
    public final ChatRoomView view;

    public ChatRoomMenuListener(ChatRoomView chatRoomView) {
        super();
        this.view = chatRoomView;
    }
}
