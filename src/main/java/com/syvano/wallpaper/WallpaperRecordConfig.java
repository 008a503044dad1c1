package com.syvano.wallpaper;

import com.brivotec.utils.UiHelpers.PreferenceStore;

/**
 * Stored state of the video wallpaper: the video it plays, the activity a double tap opens and
 * whether the double-tap shortcut is enabled.
 */
public class WallpaperRecordConfig extends PreferenceStore {
    private static final String KEY_PATH = "video_path";
    private static final String KEY_ACTIVITY = "activity_name";
    private static final String KEY_COMPONENT = "component_enabled";
    private static WallpaperRecordConfig instance;

    private WallpaperRecordConfig() {
        super("video_wallpaper_config");
    }

    public static synchronized WallpaperRecordConfig getInstance() {
        if (instance == null) {
            instance = new WallpaperRecordConfig();
        }
        return instance;
    }

    public void save(VideoWallpaperInfo info) {
        putString(KEY_PATH, info.path);
        putString(KEY_ACTIVITY, info.activityName);
    }

    public String getVideoPath() {
        return getString(KEY_PATH, "");
    }

    public String getActivityName() {
        return getString(KEY_ACTIVITY, "");
    }

    public boolean isComponentEnabled() {
        return getBoolean(KEY_COMPONENT, true);
    }

    public void setComponentEnabled(boolean enabled) {
        putBoolean(KEY_COMPONENT, enabled);
    }
}
