/*
 * Observer that passes each non-empty string to the activity's exit method. Null or empty values
 * are ignored, so clearing the observed value to "" never closes the screen.
 */
package app.video.chat.onevone.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.brivotec.video.chat.ui.onevone.EmptyDialCallActivity;

public final class ExitMessageObserver implements Observer {
    public final EmptyDialCallActivity activity;

    @Override
    public final void onChanged(Object value) {
        EmptyDialCallActivity activity = this.activity;
        String message = (String) value;
        if (!TextUtils.isEmpty(message)) {
            activity.exit(message);
        }
    }

    public ExitMessageObserver(EmptyDialCallActivity activity) {
        this.activity = activity;
    }
}
