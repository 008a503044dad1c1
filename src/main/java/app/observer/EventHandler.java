/*
 * Single-method callback whose boolean result tells ObserverList.dispatch that the event was
 * consumed.
 */
package app.observer;

public interface EventHandler<T> {
    boolean handle(T t);
}
