package app.lib.chat.room.event;

/**
 * Posted on the EventBus when a room game page asks to change the room icon ("change_room_icon"
 * from GameBrowserBridge): the icon type and the game it belongs to.
 */
public class RoomIconChangeEvent {
    public final String type;
    public final String game;

    public RoomIconChangeEvent(String type, String game) {
        this.type = type;
        this.game = game;
    }
}
