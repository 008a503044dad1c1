/*
 * Completion callback that tears down the shared socket connection when asked to and no listener
 * is registered; the request's error and result are ignored. Teardown cancels both socket-manager
 * handlers, stops the OkHttp dispatcher's executor, closes the WebSocket, drops the client and
 * empties the pending message queue.
 */
package app.chatroom.event;

import app.chatroom.socket.ChatSocketManager;
import app.chatroom.socket.ChatListenerRegistry;
import app.chatroom.socket.PendingMessages;
import app.web.bridge2.BridgeHolder;
import app.web.bridge2.MessageSink;
import app.web.bridge2.WebSocketRequest;
import d.a.callback.Callback;
import d.a.error.RequestError;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
// Shuts the chat socket down once no room uses it any more.
public final class CloseRoomCallback implements Callback<Boolean> {
    /**
     * When false, onComplete does nothing.
     */
    public final boolean shouldCloseRoom;

    public CloseRoomCallback(boolean shouldCloseRoom) {
        this.shouldCloseRoom = shouldCloseRoom;
    }

    @Override
    public final void onComplete(RequestError exception, Boolean data) {
        boolean shouldCloseRoom = this.shouldCloseRoom;
        if (shouldCloseRoom) {
            ChatSocketManager manager = ChatSocketManager.getInstance();
            // Any listener still registered keeps the socket open.
            if (ChatListenerRegistry.instance.listeners.isEmpty()) {
                // The closed flag is set before the offline-dialog and reconnect timers are cancelled.
                manager.closed = true;
                manager.handler.removeCallbacksAndMessages(null);
                manager.mainHandler.removeCallbacksAndMessages(null);
                BridgeHolder messageClient = manager.client;
                if (messageClient != null) {
                    MessageSink connection = messageClient.bridge;
                    if (connection != null) {
                        WebSocketRequest okHttpConnection = (WebSocketRequest) connection;
                        OkHttpClient httpClient = okHttpConnection.client;
                        if (httpClient != null) {
                            httpClient.dispatcher().executorService().shutdown();
                        }
                        WebSocket webSocket = okHttpConnection.socket;
                        if (webSocket != null) {
                            // 1000 is the WebSocket normal-closure status code.
                            webSocket.close(1000, "bye");
                        }
                        okHttpConnection.config = null;
                        okHttpConnection.log("=====> OkHttpWebSocket close ");
                    }
                    // Cleared even when no bridge was attached to the client.
                    manager.client = null;
                }
                // Messages queued in PendingMessages are discarded together with the connection.
                PendingMessages.getInstance().messages.clear();
            }
        }
    }
}
