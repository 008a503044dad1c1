/*
 * Callbacks for connection changes, each incoming message with its parsed form, and heartbeat
 * timeouts.
 */
package app.chatroom.socket;

import app.message.json.JsonIncomeMessage;

public interface ChatSocketListener {
    void onConnectionChanged(boolean wasConnected);

    void onMessage(String str, JsonIncomeMessage jsonIncomeMessage);

    void onOffline();
}
