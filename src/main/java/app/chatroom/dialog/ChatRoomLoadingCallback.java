/*
 * Stateless singleton callback that closes the room's loading indicator when a request finishes.
 */
package app.chatroom.dialog;

import com.brivotec.chat.chatroom.main.ChatRoomView;

import app.chatroom.main.ChatRoomFloatManager;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class ChatRoomLoadingCallback implements Callback {
    /**
     * One shared instance is enough because onComplete reads no state, and it ignores both the
     * error and the result, so the indicator closes on success and failure alike.
     */
    public static final ChatRoomLoadingCallback INSTANCE = new ChatRoomLoadingCallback();

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        ChatRoomView chatRoomView = ChatRoomFloatManager.getInstance().roomView;
        if (chatRoomView != null) {
            chatRoomView.dimissLoading();
        }
    }
}
