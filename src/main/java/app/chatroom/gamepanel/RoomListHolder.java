/*
 * Holds one global, mutable list of chat rooms through the static instance field.
 */
package app.chatroom.gamepanel;

import com.brivotec.domain.ChatRoom;

import java.util.ArrayList;
import java.util.List;

public class RoomListHolder {
    public static RoomListHolder instance = new RoomListHolder();

    public List<ChatRoom> rooms = new ArrayList<>();
}
