package com.app.common.callback;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds a view weakly, for work that finishes later (a download, a decode) and must not keep a
 * closed screen's view alive: get() gives the view, or null once it is gone.
 *
 * @param <V> the view
 */
public class WeakViewHolder<V extends View> {

    private final WeakReference<V> viewRef;

    public WeakViewHolder(V view) {
        this.viewRef = new WeakReference<>(view);
    }

    public V get() {
        return viewRef.get();
    }

    /** The view still exists. */
    public boolean isAlive() {
        return viewRef.get() != null;
    }
}
