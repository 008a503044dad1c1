package app;

/**
 * State of the chat-room store (ChatRoomStore.state) that the wish and share screens read before
 * they act; it carries no callbacks of its own.
 */
public interface ChatRoomStoreListener {
}
