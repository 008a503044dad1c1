/*
 * Tab helper for the room host dialog that only keeps the chat room view it was created with; one
 * is made per host dialog shown.
 */
package app.chatroom.dialog;

import com.brivotec.chat.chatroom.dialog.RoomHostDialog;
import com.brivotec.chat.chatroom.main.ChatRoomView;

public final class RoomHostListener implements RoomHostDialog.TabHelperHolder {
    public final ChatRoomView chatRoomView;

    public RoomHostListener(ChatRoomView chatRoomView) {
        this.chatRoomView = chatRoomView;
    }
}
