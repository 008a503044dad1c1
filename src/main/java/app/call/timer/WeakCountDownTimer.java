/*
 * Base for the call timers: a manager timed entry that holds its listener only weakly, so a
 * pending timer does not keep the listener reachable. Subclasses must check getListener for null,
 * and after release it always returns null.
 */
package app.call.timer;

import app.videochat.timer.AskGiftTimerManager;

import java.lang.ref.WeakReference;

public class WeakCountDownTimer<T> extends AskGiftTimerManager.TimedEntry {
    public WeakCountDownTimer(long millisInFuture, T weakListener) {
        super(millisInFuture);
        listenerRef = new WeakReference<>(weakListener);
    }

    @Override
    public void onTimeout() {
    }

    public T getListener() {
        return listenerRef.get();
    }

    public WeakReference<T> listenerRef;

    public void release(T listener) {
        listenerRef.clear();
        listenerRef = new WeakReference<>(null);
    }
}
