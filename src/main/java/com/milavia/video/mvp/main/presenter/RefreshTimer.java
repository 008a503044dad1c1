package com.milavia.video.mvp.main.presenter;

import android.content.Context;

import com.brivotec.utils.UiHelpers.PreferenceStore;

/**
 * Remembers, per list key (tab tag or category id), when the list was last refreshed on its own,
 * so re-selecting a tab reloads it only after REFRESH_INTERVAL has passed.
 */
public class RefreshTimer {
    /** Time after which a re-shown list is refreshed again. */
    private static final long REFRESH_INTERVAL = 30 * 60 * 1000L;
    private static final String KEY_PREFIX = "last_refresh_";
    private final PreferenceStore prefs;

    public RefreshTimer(Context context) {
        this.prefs = new PreferenceStore(context, "refresh_timer");
    }

    /** True when the list was never refreshed, or longer ago than the interval. */
    public boolean isRefreshDue(String key) {
        long last = prefs.getLong(KEY_PREFIX + key, 0L);
        return System.currentTimeMillis() - last >= REFRESH_INTERVAL;
    }

    /** Restarts the interval of the list. */
    public void markRefreshed(String key) {
        prefs.putLong(KEY_PREFIX + key, System.currentTimeMillis());
    }
}
