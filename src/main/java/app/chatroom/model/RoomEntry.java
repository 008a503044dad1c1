/*
 * Room slot whose index is given at construction; room stays null until a caller assigns it.
 */
package app.chatroom.model;

import com.brivotec.domain.ChatRoom;

public class RoomEntry {
    public ChatRoom room;
    public int index;
    public RoomEntry(int index) {
        this.index = index;
    }
}
