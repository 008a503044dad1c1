package app.chatroom.event;

import app.chatroom.socket.ChatSocketManager;
import app.chatroom.socket.RoomRegistry;
import app.message.MessageClient;
import app.message.MessageConnection;
import app.message.OkHttpMessageConnection;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
// Shuts the chat socket down once no room uses it any more.
public final class CloseRoomCallback implements Callback<Boolean> {
    public final boolean shouldCloseRoom;

    public CloseRoomCallback(boolean shouldCloseRoom) {
        this.shouldCloseRoom = shouldCloseRoom;
    }

    @Override
    public final void onComplete(RequestError exception, Boolean data) {
        boolean z = this.shouldCloseRoom;
        // A socket still used by another room stays open.
        if (z) {
            ChatSocketManager manager = ChatSocketManager.getInstance();
            if (RoomRegistry.getInstance().rooms.isEmpty()) {
                // The closed flag is set before the timers and connect task are cancelled.
                manager.closed = true;
                manager.heartbeatHandler.removeCallbacksAndMessages(null);
                AppUtils.dispose(manager.connectTask);
                manager.connectTask = null;
                manager.reconnectHandler.removeCallbacksAndMessages(null);
                manager.heartbeatHandler.removeCallbacksAndMessages(null);
                MessageClient messageClient = manager.messageClient;
                if (messageClient != null) {
                    MessageConnection connection = messageClient.connection;
                    if (connection != null) {
                        OkHttpMessageConnection okHttpConnection = (OkHttpMessageConnection) connection;
                        OkHttpClient httpClient = okHttpConnection.client;
                        if (httpClient != null) {
                            httpClient.dispatcher().executorService().shutdown();
                        }
                        WebSocket webSocket = okHttpConnection.webSocket;
                        if (webSocket != null) {
                            webSocket.close(1000, "bye");
                        }
                        // The listener is detached, so no events from this connection reach the
                        // manager.
                        okHttpConnection.listener = null;
                        okHttpConnection.log("=====> OkHttpWebSocket close ");
                    }
                    // With the client cleared, a later connect starts from no client.
                    manager.messageClient = null;
                }
                // Messages still queued for the closed socket are dropped.
                manager.pendingMessages.clear();
            }
        }
    }
}
