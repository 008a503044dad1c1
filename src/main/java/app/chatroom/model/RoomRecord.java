/*
 * Mutable room and index pair with no constructor, so room starts null and index starts at 0.
 */
package app.chatroom.model;

import com.brivotec.domain.ChatRoom;

public class RoomRecord {
    public ChatRoom room;
    public int index;
}
