/*
 * Delivers a built ChatMessage to the room view on the main thread. Bullet comments go to the
 * danmaku display, and every other method goes to the normal message list.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

import app.chatroom.event.WeakHandler;
import app.message.json.JsonIncomeMessage;
import app.social.ChatMessage;

public final class DanmakuMessageCallback implements WeakHandler.Callback {
    public final GroupMsgHandler presenter;
    public final JsonIncomeMessage message;
    public final ChatMessage user;

    public DanmakuMessageCallback(GroupMsgHandler presenter, JsonIncomeMessage message, ChatMessage user) {
        this.presenter = presenter;
        this.message = message;
        this.user = user;
    }

    @Override
    public final void accept(Object roomView) {
        GroupMsgHandler presenter = this.presenter;
        JsonIncomeMessage message = this.message;
        ChatMessage chatMessage = this.user;
        ChatRoomInterfaceView callback = (ChatRoomInterfaceView) roomView;

        String method = message.method;
        switch (method) {
            case "group_msg_bullet_comments":
                callback.onNewDanmakuMessage(chatMessage);
                break;
            default:
                // The second argument is true only for emoji_on_mic; for example, a
                // group_msg_image message arrives as onNewMessage(message, false).
                callback.onNewMessage(chatMessage, "emoji_on_mic".equals(method));
                break;
        }
    }
}
