/*
 * Eagerly created singleton that keeps one MV list as a JSON string in LocalMvCachePref.
 */
package com.syvano.prefs;

import com.milavia.video.app.AppContext;
import com.brivotec.utils.UiHelpers.PreferenceStore;

public class LocalMvPref extends PreferenceStore {
    private static final LocalMvPref instance = new LocalMvPref();

    private LocalMvPref() {
        super(AppContext.getAppContext(), "LocalMvCachePref");
    }

    public static LocalMvPref getInstance() {
        return instance;
    }

    public void saveMvJson(String mv) {
        putString("mv_json", mv);
    }

    /**
     * The default is an empty JSON array, the same value clearMvJson writes, so a cleared list and
     * a never-saved list read alike.
     */
    public String getMvJson() {
        return getString("mv_json", "[]");
    }

    public void clearMvJson() {
        putString("mv_json", "[]");
    }

}
