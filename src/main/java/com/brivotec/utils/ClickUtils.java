package com.brivotec.utils;

import android.os.SystemClock;

/**
 * Guards click handlers against repeated taps: a click counts as "fast" when it follows the
 * previous accepted click within the guard interval, and is then to be ignored.
 */
public final class ClickUtils {
    private static final long FAST_CLICK_MS = 500L;
    private static final long DOUBLE_CLICK_MS = 300L;
    private static long lastClickTime;

    private ClickUtils() {
    }

    public static synchronized boolean isFastClick() {
        return isWithin(FAST_CLICK_MS);
    }

    public static synchronized boolean isFastDoubleClick() {
        return isWithin(DOUBLE_CLICK_MS);
    }

    private static boolean isWithin(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
