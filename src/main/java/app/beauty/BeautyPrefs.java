package app.beauty;

import android.content.Context;
import android.content.SharedPreferences;

import app.parser.AppUtils;
import app.res.Prefs;

/**
 * Stores the beauty levels the user chose (as one JSON string under "data", written by the beauty
 * screens when they close) and tells whether the local beautify switch is on.
 */
public final class BeautyPrefs {
    private static final String FILE_NAME = "fu_beauty_params";

    private static BeautyPrefs instance;

    private final SharedPreferences preferences;

    private BeautyPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized BeautyPrefs getInstance() {
        if (instance == null) {
            Context context = AppUtils.getAppContext();
            instance = new BeautyPrefs(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
        }
        return instance;
    }

    /** The local beautify switch (saved by BeautifyToggleListener); on until the user turns it off. */
    public boolean isBeautyEnabled() {
        return Prefs.getDefault().getBoolean(Prefs.BEAUTIFY_LOCAL_ENABLE, true);
    }

    /** Drops every stored value, so the next write replaces the old snapshot. */
    public void clear() {
        preferences.edit().clear().apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }
}
