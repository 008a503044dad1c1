/*
 * Lazily created singleton that registers a chat socket listener and relays its events to
 * WsStatusListeners: connection changes and going offline send a response_ws_status object with
 * the current online flag, while each non-null incoming message passes its JSON on unchanged.
 */
package app.web.bridge;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import app.parser.AppUtils;
import app.message.json.JsonIncomeMessage;
import app.chatroom.socket.ChatListenerRegistry;
import app.chatroom.socket.ChatSocketListenerAdapter;
import app.chatroom.socket.ChatSocketManager;

public final class WsStatusManager {

    public static WsStatusManager instance;

    /**
     * Iterated directly on each event, so listeners must not be added from inside a callback or a
     * ConcurrentModificationException follows.
     */
    public List<WsStatusListener> listeners = new LinkedList<>();

    public WsStatusManager() {
        ChatSocketListenerAdapter listenerAdapter = new ChatSocketListenerAdapter() {
            @Override
            public void onConnectionChanged(boolean connected) {
                notifyStatus();
            }

            @Override
            public void onOffline() {
                notifyStatus();
            }

            @Override
            public void onMessage(String event, JsonIncomeMessage message) {
                WsStatusManager mgr = WsStatusManager.this;
                Objects.requireNonNull(mgr);
                // The event name is ignored; any event forwards the message JSON.
                if (message != null) {
                    for (WsStatusListener listener : mgr.listeners) {
                        listener.onStatusChanged(message.json);
                    }
                }
            }
        };
        ChatListenerRegistry.instance.addListener(listenerAdapter);
    }

    public void notifyStatus() {
        // The online flag is read when notifying, so both callbacks report the state at that
        // moment rather than the connected argument.
        boolean connected = ChatSocketManager.getInstance().isConnected();
        JSONObject dataJson = new JSONObject();
        AppUtils.putJsonSafely(dataJson, "online", connected);

        JSONObject responseJson = new JSONObject();
        AppUtils.putJsonSafely(responseJson, "method", "response_ws_status");
        AppUtils.putJsonSafely(responseJson, "data", dataJson);

        for (WsStatusListener listener : listeners) {
            listener.onStatusChanged(responseJson);
        }

    }

    /**
     * synchronized so concurrent first calls register only one socket listener.
     */
    public static synchronized WsStatusManager getInstance() {
        if (instance == null) {
            instance = new WsStatusManager();
        }
        return instance;
    }

}
