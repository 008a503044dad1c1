/*
 * Queues a UserMessageTask on the WebSocketListener executor for each mic or user event that has
 * data. The task receives this handler, the data and the full message, and all per-method work is
 * left to it.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

import app.chatroom.event.WeakHandler;
import app.web.bridge2.WebSocketListener;

import org.json.JSONObject;

import app.message.json.JsonIncomeMessage;

public class MicEventHandler implements MessageHandler<ChatRoomInterfaceView> {
    public WeakHandler<ChatRoomInterfaceView> viewRef;

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        final JSONObject data = (JSONObject) msg.data;
        if (data != null) {
            // The view is held weakly in a field that the task reaches through this handler. A
            // later message overwrites it before its own task runs.
            viewRef = new WeakHandler<>(view);
            WebSocketListener.executor.execute(new UserMessageTask(this, data, msg));
        }
    }
}
