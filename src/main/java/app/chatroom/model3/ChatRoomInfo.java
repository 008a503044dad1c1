/*
 * Mutable holder pairing a chat room with a name, both public and settable after construction.
 */
package app.chatroom.model3;

import com.brivotec.domain.ChatRoom;

public class ChatRoomInfo {
    public ChatRoom room;
    public String name;

    public ChatRoomInfo(ChatRoom room, String name) {
        this.room = room;
        this.name = name;
    }
}
