/*
 * Keeps a list of EventHandler callbacks and passes each event to them one at a time until one
 * returns true. By default it walks from the most recently added handler back to the first, and it
 * walks in insertion order when reverseOrder is false.
 */
package app.observer;

import java.util.ArrayList;
import java.util.List;

public class ObserverList<T> {
    public final List<EventHandler<T>> observers = new ArrayList<>();
    public boolean reverseOrder = true;

    // stops at the first handler that returns true
    public synchronized void dispatch(T event) {
        List<EventHandler<T>> snapshot;
        synchronized (this.observers) {
            // Dispatch walks a copy taken under the list lock, so a handler may add or remove
            // observers while it runs; such changes take effect on the next dispatch.
            snapshot = new ArrayList<>(this.observers);
        }
        if (this.reverseOrder) {
            for (int size = snapshot.size() - 1; size >= 0 && !snapshot.get(size).handle(event); size--) {
            }
            return;
        }
        for (EventHandler<T> observer : snapshot) {
            if (observer.handle(event)) {
                return;
            }
        }
    }

    public void addObserver(EventHandler<T> eventHandler) {
        // A null handler, or one already present by equals, is ignored.
        if (eventHandler != null && !this.observers.contains(eventHandler)) {
            synchronized (this.observers) {
                this.observers.add(eventHandler);
            }
        }
    }

    public void removeObserver(EventHandler<T> eventHandler) {
        if (eventHandler != null) {
            synchronized (this.observers) {
                // Only the first equal entry is removed, and a handler that is not in the list
                // leaves the list unchanged.
                int indexOf = this.observers.indexOf(eventHandler);
                if (indexOf != -1) {
                    this.observers.remove(indexOf);
                }
            }
        }
    }
}
