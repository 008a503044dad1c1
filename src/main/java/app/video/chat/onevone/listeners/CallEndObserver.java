/*
 * Observer that, on every change of the observed value, tells the held EmptyDialCallActivity to
 * clear the call through onCallCleared; the value is cast to a String but its content does not
 * change what happens.
 */
package app.video.chat.onevone.listeners;

import androidx.lifecycle.Observer;

import com.brivotec.video.chat.ui.onevone.EmptyDialCallActivity;

public final class CallEndObserver implements Observer {
    public final EmptyDialCallActivity activity;

    @Override
    public final void onChanged(Object message) {
        EmptyDialCallActivity activity = this.activity;
        String reason = (String) message;
        activity.onCallCleared();
    }

    public CallEndObserver(EmptyDialCallActivity activity) {
        this.activity = activity;
    }
}
