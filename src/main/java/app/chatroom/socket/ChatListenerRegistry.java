/*
 * Eagerly created registry of socket listeners; addListener ignores null and listeners already
 * present, and ChatSocketHandler locks this same instance while copying the list.
 */
package app.chatroom.socket;

import java.util.Vector;

public final class ChatListenerRegistry {
    public static ChatListenerRegistry instance = new ChatListenerRegistry();
    public Vector<ChatSocketListener> listeners = new Vector<>();

    public synchronized void addListener(ChatSocketListener listener) {
        if (listener != null) {
            if (!this.listeners.contains(listener)) {
                this.listeners.addElement(listener);
            }
        }
    }
}
