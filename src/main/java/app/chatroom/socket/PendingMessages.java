/*
 * Lazily created singleton holding a synchronized Vector of strings. getInstance takes the class
 * lock on every call. The nested synchronized block re-enters the same monitor, which Java allows
 * without blocking.
 */
package app.chatroom.socket;

import java.util.Vector;

public final class PendingMessages {
    public static volatile PendingMessages instance;
    public final Vector<String> messages = new Vector<>();

    public static PendingMessages getInstance() {
        PendingMessages pendingMessages;
        Class<PendingMessages> cls = PendingMessages.class;
        synchronized (cls) {
            if (instance == null) {
                synchronized (cls) {
                    if (instance == null) {
                        instance = new PendingMessages();
                    }
                }
            }
            pendingMessages = instance;
        }
        return pendingMessages;
    }
}
