/*
 * Request callback that hides the room view's loading indicator when a request completes, whether
 * or not it failed; the result object is ignored.
 */
package chatroom.action;

import com.brivotec.chat.chatroom.main.ChatRoomView;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class LoadingCallback implements Callback {
    public final ChatRoomView view;

    public LoadingCallback(ChatRoomView chatRoomView) {
        super();
        this.view = chatRoomView;
    }

    @Override
    public final void onComplete(RequestError requestError, Object object) {
        ChatRoomView chatRoomView = this.view;
        chatRoomView.dimissLoading();
    }
}
