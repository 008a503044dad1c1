package com.syvano.utils;

import java.lang.ref.WeakReference;

/**
 * Holds an object weakly and runs an action on it only while it is still alive, so callbacks
 * arriving late never keep a screen or view alive nor touch a collected one.
 */
public class WeakRefHolder<T> {
    /** Action run on the held object. */
    public interface Action<T> {
        void run(T target);
    }

    private final WeakReference<T> ref;

    public WeakRefHolder(WeakReference<T> ref) {
        this.ref = ref;
    }

    public void consume(Action<T> action) {
        T target = ref != null ? ref.get() : null;
        if (target != null && action != null) {
            action.run(target);
        }
    }

    public void ifAlive(Action<T> action) {
        consume(action);
    }
}
