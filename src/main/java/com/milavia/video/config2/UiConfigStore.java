package com.milavia.video.config2;

import com.brivotec.utils.UiHelpers.PreferenceStore;

/**
 * Stored UI texts of the short-video screens. getFeedShareText() is the text shared with a feed
 * video; it is empty until one is stored, and callers then keep their own default text.
 */
public class UiConfigStore extends PreferenceStore {
    private static UiConfigStore instance;

    private UiConfigStore() {
        super("ui_config");
    }

    public static synchronized UiConfigStore getInstance() {
        if (instance == null) {
            instance = new UiConfigStore();
        }
        return instance;
    }

    public String getFeedShareText() {
        return getString("feed_share_text", "");
    }
}
