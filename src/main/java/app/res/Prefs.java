package app.res;

import android.content.Context;
import android.content.SharedPreferences;

import app.parser.AppUtils;

/**
 * Small writer over the app's default shared preferences, for settings that screens save as the
 * user toggles them (e.g. the local beautify switch).
 */
public final class Prefs {
    /** Whether the user left the local beautify switch on. */
    public static final String BEAUTIFY_LOCAL_ENABLE = "beautify_local_enable";

    private static final String FILE_NAME = "app_default_prefs";

    private final SharedPreferences preferences;

    private Prefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The preferences of the application context, shared by every caller. */
    public static Prefs getDefault() {
        Context context = AppUtils.getAppContext();
        return new Prefs(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
