/*
 * Turns socket events into ChatSocketManager state and passes them to every listener in
 * ChatListenerRegistry. Each dispatch copies the listener vector while holding the registry lock,
 * then calls the listeners outside the lock, from last registered to first. A listener added
 * during a dispatch therefore waits for the next event. An open or a received message cancels the
 * pending offline-dialog task on manager.handler and dismisses any dialog already shown.
 */
package app.chatroom.socket;

import app.message.json.JsonIncomeMessage;
import app.parser.AppUtils;
import app.web.bridge2.WebSocketListener;

import okhttp3.Response;
import okhttp3.WebSocket;
public class ChatSocketHandler extends WebSocketListener {
    public final ChatSocketManager manager;

    public ChatSocketHandler(ChatSocketManager chatSocketManager) {
        this.manager = chatSocketManager;
    }

    @Override
    public void checkHeartbeat() {
        long currentTimeMillis = System.currentTimeMillis();
        ChatSocketManager chatSocketManager = this.manager;
        long elapsed = currentTimeMillis - chatSocketManager.lastMessageTime;
        ChatSocketManager chatSocketManager2 = this.manager;
        // Fires after 10,000 ms with no time update: with the last update at 0 and now at 12,000,
        // the gap is 12,000, so listeners get onOffline. The check is skipped while the manager is
        // marked closed.
        if (!chatSocketManager2.closed && elapsed >= 10000) {
            Object[] objArr = null;
            ChatListenerRegistry chatListenerRegistry = ChatListenerRegistry.instance;
            synchronized (chatListenerRegistry) {
                objArr = chatListenerRegistry.listeners.toArray();
            }
            if (objArr != null) {
                for (int length = objArr.length - 1; length >= 0; length--) {
                    ((ChatSocketListener) objArr[length]).onOffline();
                }
            }
            // Restarting the clock before connect makes the next check wait another ten seconds;
            // connect with no channel reuses the existing client.
            this.manager.lastMessageTime = System.currentTimeMillis();
            this.manager.connect("");
        }
    }

    @Override
    public void onMessage(String str, JsonIncomeMessage jsonIncomeMessage) {
        ChatSocketManager chatSocketManager = this.manager;
        chatSocketManager.handler.removeCallbacksAndMessages((Object) null);
        AppUtils.dismissDialog(chatSocketManager.offlineDialog);
        chatSocketManager.offlineDialog = null;
        ChatListenerRegistry chatListenerRegistry = ChatListenerRegistry.instance;
        Object[] array;
        synchronized (chatListenerRegistry) {
            array = chatListenerRegistry.listeners.toArray();
        }
        if (array != null) {
            for (int length = array.length - 1; length >= 0; length--) {
                ((ChatSocketListener) array[length]).onMessage(str, jsonIncomeMessage);
            }
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        Object[] objArr = null;
        ChatSocketManager chatSocketManager = this.manager;
        boolean wasConnected;
        ChatSocketManager chatSocketManager2;
        ChatListenerRegistry chatListenerRegistry;
        ChatSocketManager chatSocketManager3;
        chatSocketManager.lastMessageTime = System.currentTimeMillis();
        // Listeners get the value from before this open, which is false on the first open or after
        // a closed manager was reset; connected becomes true only after they run.
        wasConnected = chatSocketManager.connected;
        chatSocketManager2 = this.manager;
        chatListenerRegistry = ChatListenerRegistry.instance;
        synchronized (chatListenerRegistry) {
            objArr = chatListenerRegistry.listeners.toArray();
        }

        if (objArr != null) {
            for (int length = objArr.length - 1; length >= 0; length--) {
                ((ChatSocketListener) objArr[length]).onConnectionChanged(wasConnected);
            }
        }
        chatSocketManager2.connected = true;
        chatSocketManager3 = this.manager;
        chatSocketManager3.handler.removeCallbacksAndMessages((Object) null);
        AppUtils.dismissDialog(chatSocketManager3.offlineDialog);
        chatSocketManager3.offlineDialog = null;
    }
}
