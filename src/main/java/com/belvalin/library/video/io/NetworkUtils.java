package com.belvalin.library.video.io;

import app.parser.AppUtils;

/**
 * Text helpers of the video player screens.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** A play position or duration in seconds as "mm:ss" ("h:mm:ss" from one hour on). */
    public static String formatTime(long seconds) {
        return AppUtils.formatDurationMinSec(seconds);
    }
}
