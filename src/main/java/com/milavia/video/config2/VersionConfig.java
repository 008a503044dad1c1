package com.milavia.video.config2;

import com.brivotec.utils.UiHelpers.PreferenceStore;

import app.parser.AppUtils;

/**
 * The newest app version code the server announced, and whether the "new version" badge was
 * already shown for it.
 */
public class VersionConfig extends PreferenceStore {
    private static VersionConfig instance;

    private VersionConfig() {
        super(AppUtils.getAppContext(), "version_config");
    }

    public static synchronized VersionConfig getInstance() {
        if (instance == null) {
            instance = new VersionConfig();
        }
        return instance;
    }

    public long getVersionCode() {
        return getLong("version_code", 0L);
    }

    /** True when a newer version was announced and its badge was not shown yet. */
    public boolean shouldShowNewVersionBadge() {
        long latest = getVersionCode();
        return latest > 0 && latest > getLong("badge_shown_version", 0L);
    }

    public void markNewVersionBadgeShown() {
        putLong("badge_shown_version", getVersionCode());
    }
}
