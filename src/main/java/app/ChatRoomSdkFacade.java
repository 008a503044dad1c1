package app;

/**
 * Entry of the chat-room SDK for the room lists; getInstance() makes sure it is set up.
 */
public final class ChatRoomSdkFacade {

    private static final ChatRoomSdkFacade INSTANCE = new ChatRoomSdkFacade();

    private ChatRoomSdkFacade() {
    }

    public static ChatRoomSdkFacade getInstance() {
        return INSTANCE;
    }
}
