/*
 * Wraps a ChatRoomView in a WeakReference. An asynchronous follow callback can then reach the room
 * view without keeping it alive.
 */
package app.chatroom.dialog.follow;

import com.brivotec.chat.chatroom.main.ChatRoomView;

import java.lang.ref.WeakReference;

public class ChatRoomRef {
    public WeakReference<ChatRoomView> roomView;

    public ChatRoomRef(ChatRoomView roomView) {
        this.roomView = new WeakReference<>(roomView);
    }
}
