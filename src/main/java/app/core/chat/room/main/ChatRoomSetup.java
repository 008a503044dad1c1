package app.core.chat.room.main;

/**
 * Process-wide room state: set once a room view has bound its views, so entrance effects (the
 * arriving users' cars) play only after the user has been inside a room.
 */
public class ChatRoomSetup {

    public static final ChatRoomSetup instance = new ChatRoomSetup();

    /** true once a room view has finished initView */
    public boolean inRoom;

    public boolean isInRoom() {
        return this.inRoom;
    }
}
