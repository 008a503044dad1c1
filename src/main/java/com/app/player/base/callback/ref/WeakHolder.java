/*
 * Abstract base that reaches its object only through a WeakReference; isAlive reports whether the
 * object is still reachable.
 */
package com.app.player.base.callback.ref;

import java.lang.ref.WeakReference;

public abstract class WeakHolder<T> {

    public final WeakReference<T> ref;

    public WeakHolder(T object) {
        this.ref = new WeakReference<>(object);
    }

    public T get() {
        return ref.get();
    }

    public boolean isAlive() {
        return ref != null && ref.get() != null;
    }
}
