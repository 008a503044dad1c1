package com.milavia.video.utils.statusbar;

import android.app.Activity;

import com.gyf.barlibrary.ImmersionBar;

/**
 * Status bar helpers of the short-video screens.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    /**
     * Switches the status bar to dark icons where the system supports it; returns 1 when it did,
     * 0 when the system has no dark status bar icons.
     */
    public static int setStatusBarDarkMode(Activity activity) {
        if (!ImmersionBar.isSupportStatusBarDarkFont()) {
            return 0;
        }
        ImmersionBar.with(activity).statusBarDarkFont(true).init();
        return 1;
    }
}
