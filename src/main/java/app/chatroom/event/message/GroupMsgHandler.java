/*
 * Moves group chat messages off the calling thread by queuing a ChatMessageTask on the
 * WebSocketListener executor. Messages are queued only when both the data and the view are
 * non-null.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

import app.chatroom.event.WeakHandler;
import app.web.bridge2.WebSocketListener;
import app.message.json.JsonIncomeMessage;

public class GroupMsgHandler implements MessageHandler {
    public WeakHandler<ChatRoomInterfaceView> viewRef;

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        if (msg.data != null) {
            if (view != null) {
                // The view is stored weakly in this shared field, and the task gets the handler
                // itself, so it reads the view from here. Each new message replaces the stored
                // reference.
                viewRef = new WeakHandler<>(view);
                WebSocketListener.executor.execute(new ChatMessageTask(this, msg));
            }
        }
    }

}
