/*
 * Synchronous dispatcher reached through the static eventBus field: dispatch calls every listener
 * in the public list, in list order, on the caller's thread.
 */
package events;

import java.util.LinkedList;
import java.util.List;

public final class EventBus {
    public static EventBus eventBus = new EventBus();
    public List<EventListener> listeners = new LinkedList<>();

    public interface EventListener {
        void onEvent(Event event);
    }

    public void dispatch(Event event) {
        for (EventListener listener : this.listeners) {
            listener.onEvent(event);
        }
    }
}
