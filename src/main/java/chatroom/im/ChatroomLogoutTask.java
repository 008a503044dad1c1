/*
 * Login listener that undoes a successful login: when onLoginSuccess fires, it logs the held
 * ChatroomIM out through that instance's own logoutHandler and ignores the reported userId.
 */
package chatroom.im;

import com.brivotec.im.ChatroomIM;

import app.message.listener.stub.LoginLogger;

public class ChatroomLogoutTask extends LoginLogger {
    public final ChatroomIM chatroom;

    public ChatroomLogoutTask(ChatroomIM chatroom) {
        this.chatroom = chatroom;
    }

    @Override
    public void onLoginSuccess(String userId) {
        ChatroomIM im = this.chatroom;
        CustomElemHandler registry = ChatroomIM.customMsgRegistry;
        // Same logout as ChatroomIM.onLogout uses when already logged in.
        im.logout(im.logoutHandler);
    }
}
