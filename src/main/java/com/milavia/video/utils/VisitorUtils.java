package com.milavia.video.utils;

import com.brivotec.utils.UiHelpers.PreferenceStore;

/**
 * The stored time of the user's last look at the visitors list; the visitors page refreshes from
 * it (0 when none was stored: the whole list).
 */
public final class VisitorUtils {
    private static final PreferenceStore PREFS = new PreferenceStore("visitors_pref");
    private static final String KEY_LAST_TIME = "visitors_last_time";

    private VisitorUtils() {
    }

    public static long getVisitorsLastTime() {
        return PREFS.getLong(KEY_LAST_TIME, 0L);
    }
}
