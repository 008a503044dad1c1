/*
 * Once given a host activity, this layout takes the Back key before the input method sees it and
 * forwards a completed press to the activity's onBackPressed. Back therefore reaches the activity
 * even while a soft keyboard is open.
 */
package com.brivotec.chat.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

public class InterceptRelativeLayout extends RelativeLayout {
    public Activity hostActivity;

    public InterceptRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptRelativeLayout(Context context) {
        super(context);
    }

    public void setHostActivity(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Logs every pre-IME key event under the SearchLayout tag.
        Log.d("SearchLayout", "dispatchKeyEventPreIme(" + event + ")");
        if (hostActivity != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            KeyEvent.DispatcherState state = getKeyDispatcherState();

            if (state != null) {
                // The first down must be tracked and consumed so that the matching up is accepted.
                // Repeated downs, cancelled ups and events without a dispatcher state fall through
                // to the default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                    state.startTracking(event, this);
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && state.isTracking(event)) {
                    hostActivity.onBackPressed();
                    return true;
                }
            }

        }
        return super.dispatchKeyEventPreIme(event);
    }
}
