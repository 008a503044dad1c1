package com.milavia.video.utils.click;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that tells single from double taps: a tap coming within DOUBLE_CLICK_INTERVAL ms
 * of the previous one is reported to onDoubleClick, any other to onSingleClick.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    private static final long DOUBLE_CLICK_INTERVAL = 300;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            // a third quick tap starts a new pair
            lastClickTime = 0;
            onDoubleClick(v);
        } else {
            lastClickTime = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);

    public abstract void onDoubleClick(View v);
}
