/*
 * Broadcasts gift send requests to registered GiftUpdateListeners through one shared instance.
 * Registration and removal are synchronized on the bus, and dispatch works on a snapshot of the
 * listener list.
 */
package app.gift.event;

import com.brivotec.gift.sdk.domain.Gift;

import app.gift.send.GiftSendRequest;

import java.util.Vector;

public class GiftEventBus {
    public static final GiftEventBus instance = new GiftEventBus();
    public final Vector<GiftUpdateListener> listeners = new Vector<>();

    /**
     * Null and already-registered listeners are ignored, so each listener appears at most once.
     */
    public synchronized void addListener(GiftUpdateListener listener) {
        if (!(listener == null || this.listeners.contains(listener))) {
            this.listeners.addElement(listener);
        }
    }

    public synchronized void removeListener(GiftUpdateListener listener) {
        if (listener != null) {
            this.listeners.removeElement(listener);
        }
    }

    public void dispatchEvent(GiftSendRequest request) {
        Object[] copiedListeners;
        synchronized (this) {
            // Copying under the lock lets listeners register or unregister during dispatch without
            // disturbing the loop.
            copiedListeners = this.listeners.toArray();
        }
        if (copiedListeners != null) {
            try {
                // Listeners are notified from last registered to first. The loop sits inside the
                // try, so an exception from one listener skips every listener not yet called.
                for (int i = copiedListeners.length - 1; i >= 0; i--) {
                    Gift gift = request.gift;
                    // a status of -1 clears the listeners' state
                    if (request.status != -1) {
                        ((GiftUpdateListener) copiedListeners[i]).onGiftUpdate(gift, request);
                    } else {
                        ((GiftUpdateListener) copiedListeners[i]).onClear();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
