/*
 * Holds a value through a weak reference, so holding it does not keep the value from garbage
 * collection.
 */
package app.callback;

import java.lang.ref.WeakReference;

public class WeakHolder<T> {

    public final WeakReference<T> ref;

    public WeakHolder(T value) {
        this.ref = new WeakReference<>(value);
    }

    public T get() {
        return this.ref.get();
    }

    /**
     * Once the value has been collected this returns false and get() returns null.
     */
    public boolean isAlive() {
        return this.ref.get() != null;
    }
}
