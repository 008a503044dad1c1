package com.milavia.video.utils.proxy;

import android.app.Activity;

/**
 * Decides whether a click on a screen's button may run: clicks arriving after the screen started
 * finishing (or was destroyed) are swallowed.
 */
public class ClickInterceptor {
    private final Activity activity;

    public ClickInterceptor(Activity activity) {
        this.activity = activity;
    }

    /** True when the click must not be delivered. */
    public boolean intercept() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
