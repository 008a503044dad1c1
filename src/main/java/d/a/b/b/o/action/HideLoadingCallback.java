/*
 * Shared callback that hides the loading indicator on the room view currently held by
 * ChatRoomFloatManager when a request completes, whether or not it failed; with no room view it
 * does nothing.
 */
package d.a.b.b.o.action;

import app.chatroom.main.ChatRoomFloatManager;
import d.a.callback.Callback;
import d.a.error.RequestError;
import com.brivotec.chat.chatroom.main.ChatRoomView;

public final class HideLoadingCallback implements Callback {
    public static final HideLoadingCallback instance = new HideLoadingCallback();

    public HideLoadingCallback() {
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        ChatRoomView chatRoomView = ChatRoomFloatManager.getInstance().roomView;
        if (chatRoomView != null) {
            chatRoomView.dimissLoading();
        }
    }
}
