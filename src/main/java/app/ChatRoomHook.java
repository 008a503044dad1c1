/*
 * Marker interface for chat-room hooks, with an empty Default implementation.
 */
package app;

public interface ChatRoomHook {
    class Default implements ChatRoomHook{};
}
