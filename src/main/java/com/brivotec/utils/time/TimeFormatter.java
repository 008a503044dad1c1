package com.brivotec.utils.time;

import android.text.format.DateUtils;

/**
 * Formats a time given in seconds since the epoch as a relative text ("5 minutes ago",
 * "yesterday", or a date for older times).
 */
public final class TimeFormatter {
    private static final TimeFormatter INSTANCE = new TimeFormatter();

    private TimeFormatter() {
    }

    public static TimeFormatter getInstance() {
        return INSTANCE;
    }

    public String formatTime(long epochSeconds) {
        if (epochSeconds <= 0) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(epochSeconds * 1000L, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
