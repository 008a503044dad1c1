/*
 * Lifecycle observer whose two methods are bound to the ON_START and ON_STOP events of the
 * lifecycle it is added to.
 */
package com.faceunity.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class AudioObserver implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void oStop() {
        throw null;
    }
}
