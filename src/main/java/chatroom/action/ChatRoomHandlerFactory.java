/*
 * Factory for ChatRoomEventHandler instances; DefaultHandlerFactory returns a new handler on each
 * call.
 */
package chatroom.action;

public interface ChatRoomHandlerFactory {
    class DefaultHandlerFactory implements ChatRoomHandlerFactory {
        @Override
        public ChatRoomEventHandler createHandler() {
            return new ChatRoomEventHandler();
        }
    }
    ChatRoomEventHandler createHandler();
}
