/*
 * Shared singleton that passes each experience event on to every registered listener in list
 * order. It also remembers the last total it received.
 */
package app.chatroom.exp;

import java.util.ArrayList;
import java.util.List;

public final class ExpListenerDispatcher implements ExpListener {
    public static ExpListenerDispatcher INSTANCE = new ExpListenerDispatcher();
    /**
     * Stays at -1 until the first onTotalExpChanged call, which marks that no total has been
     * received yet.
     */
    public long exp = -1;
    public List<ExpListener> listeners = new ArrayList<>();

    @Override
    public void onExpLevelUpgrade(int level) {
        for (ExpListener listener : this.listeners) {
            listener.onExpLevelUpgrade(level);
        }
    }

    @Override
    public void onExpUpdate(int value) {
        for (ExpListener listener : this.listeners) {
            listener.onExpUpdate(value);
        }
    }

    @Override
    public void onTotalExpChanged(long totalExp) {
        // The total is cached before listeners are notified, so a listener that reads exp sees the
        // new value.
        this.exp = totalExp;
        for (ExpListener listener : this.listeners) {
            listener.onTotalExpChanged(totalExp);
        }
    }
}
