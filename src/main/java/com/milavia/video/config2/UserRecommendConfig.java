package com.milavia.video.config2;

import android.content.Context;

import com.brivotec.utils.UiHelpers.PreferenceStore;

/**
 * Remembers when the user closed the "recommended users" banner of the follow feed, so it stays
 * hidden for a day: shouldRecommend() is true during that day.
 */
public class UserRecommendConfig extends PreferenceStore {
    private static final long HIDE_PERIOD_MS = 24L * 60L * 60L * 1000L;
    private static UserRecommendConfig instance;

    private UserRecommendConfig(Context context) {
        super(context, "user_recommend_config");
    }

    public static synchronized UserRecommendConfig getInstance(Context context) {
        if (instance == null) {
            instance = new UserRecommendConfig(context);
        }
        return instance;
    }

    /** True while the banner was closed less than a day ago. */
    public boolean shouldRecommend() {
        long closedAt = getLong("recommend_closed_at", 0L);
        return closedAt > 0 && System.currentTimeMillis() - closedAt < HIDE_PERIOD_MS;
    }

    public void recordRecommendTime() {
        putLong("recommend_closed_at", System.currentTimeMillis());
    }
}
