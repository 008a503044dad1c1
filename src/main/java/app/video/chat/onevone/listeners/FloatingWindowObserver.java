/*
 * Observer that, when it gets a non-null call session, marks the activity's floating window as
 * handled. It then gives the session and the activity's countdown manager to the
 * FloatingAudioWindow singleton; a null session changes nothing and does not reset the flag.
 */
package app.video.chat.onevone.listeners;

import androidx.lifecycle.Observer;

import com.brivotec.video.chat.ui.onevone.EmptyDialCallActivity;
import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;

import app.call.session.CallSession;

public final class FloatingWindowObserver implements Observer {
    public final EmptyDialCallActivity activity;

    @Override
    public final void onChanged(Object value) {
        EmptyDialCallActivity activity = this.activity;
        CallSession session = (CallSession) value;

        if (session != null) {
            activity.isFloatingWindowHandled = true;
            FloatingAudioWindow.getInstance().setChatInitializer(session);
            FloatingAudioWindow.getInstance().setDownCountManager(activity.countDownManager);
        }
    }

    public FloatingWindowObserver(EmptyDialCallActivity activity) {
        this.activity = activity;
    }
}
