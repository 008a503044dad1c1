package chatroom.im;

import com.brivotec.im.ChatroomIM;

import app.message.listener.stub.LoginLogger;

/**
 * Logs the chatroom out as soon as a login succeeds.
 */
public class ChatroomLogoutTask extends LoginLogger {
    public final ChatroomIM chatroom;

    public ChatroomLogoutTask(ChatroomIM chatroom) {
        this.chatroom = chatroom;
    }

    @Override
    public void onLoginSuccess(String userId) {
        ChatroomIM im = this.chatroom;
        CustomElemHandler registry = ChatroomIM.customMsgRegistry;
        // Uses the chatroom's currentUserId, not the userId that was just reported.
        im.logout(im.currentUserId);
    }
}
