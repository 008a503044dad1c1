package com.milavia.video.utils;

import android.os.Build;

/**
 * Android version checks.
 */
public final class VersionUtil {

    private VersionUtil() {
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
