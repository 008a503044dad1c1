/*
 * Login callback decorator that records the outcome on the ChatroomIM before passing the same call
 * on to an optional wrapped listener. It records the loggedIn flag, plus the user id on success.
 */
package chatroom.im;

import com.brivotec.im.ChatroomIM;

import app.message.listener.LoginCallback;

public class ForwardingChatroomListener implements LoginCallback {
    public final ChatroomIM chatroom;
    public final LoginCallback listener;

    public ForwardingChatroomListener(ChatroomIM chatroom, LoginCallback listener) {
        this.chatroom = chatroom;
        this.listener = listener;
    }

    @Override
    public void onLoginFailure(String userId, int code, String message) {
        // State is written before forwarding, so the wrapped listener already sees the new
        // loggedIn value; with a null listener, this is only a state update.
        this.chatroom.loggedIn = false;
        LoginCallback callback = this.listener;
        if (callback != null) {
            callback.onLoginFailure(userId, code, message);
        }
    }

    @Override
    public void onLoginSuccess(String userId) {
        ChatroomIM im = this.chatroom;
        im.loggedIn = true;
        im.loggedInUserId = userId;
        LoginCallback callback = this.listener;
        if (callback != null) {
            callback.onLoginSuccess(userId);
        }
    }
}
