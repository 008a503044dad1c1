/*
 * Lazily created singleton that stores two language codes in a private SharedPreferences file
 * named "app_lang.pref". getCurrentLanguage falls back to "en" and getUiLanguage falls back to an
 * empty string when nothing is stored. Setters write through apply(), which saves in the
 * background.
 */
package app.language;

import android.content.Context;
import android.content.SharedPreferences;

import app.parser.AppUtils;

public class LanguageManager {

    public final SharedPreferences prefs;
    /**
     * The field is volatile so that another thread never sees a half-built instance through the
     * double-checked lock in getInstance().
     */
    public static volatile LanguageManager getInstance;

    public LanguageManager() {
        prefs = AppUtils.getAppContext().getSharedPreferences("app_lang.pref", Context.MODE_PRIVATE);
    }

    public static LanguageManager getInstance() {
        if (getInstance == null) {
            synchronized (LanguageManager.class) {
                // Checked a second time inside the lock, so two threads that both saw null create
                // only one instance.
                if (getInstance == null) {
                    getInstance = new LanguageManager();
                }
            }
        }
        return getInstance;
    }

    public String getCurrentLanguage() {
        return prefs != null ? prefs.getString("current_language", "en") : "en";
    }

    public String getUiLanguage() {
        return prefs != null ? prefs.getString("ui_language", "") : "";
    }

    public void setCurrentLanguage(String currentLanguage) {
        if (prefs != null) {
            prefs.edit().putString("current_language", currentLanguage).apply();
        }
    }

    public void setUiLanguage(String currentLanguage) {
        if (prefs != null) {
            prefs.edit().putString("ui_language", currentLanguage).apply();
        }

    }
}
