/*
 * Singleton holding a ChatRoomStoreListener, initialised to an anonymous implementation overriding
 * nothing.
 */
package app;

public final class ChatRoomStore {
    public static ChatRoomStore INSTANCE = new ChatRoomStore();

    public ChatRoomStoreListener state = new ChatRoomStoreListener() {
    };
}
