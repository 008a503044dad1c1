/*
 * Shared runnable that tells the floating manager's current room view that its activity was
 * destroyed; if the manager holds no room view, it does nothing.
 */
package app.chatroom.main;

import com.brivotec.chat.chatroom.main.ChatRoomView;

public final class ChatRoomDestroyTask implements Runnable {
    public static final ChatRoomDestroyTask instance = new ChatRoomDestroyTask();

    @Override
    public final void run() {
        ChatRoomView view = ChatRoomFloatManager.getInstance().roomView;
        if (view != null) {
            view.onActivityDestroy();
        }
    }
}
