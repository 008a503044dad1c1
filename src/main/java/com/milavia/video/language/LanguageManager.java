package com.milavia.video.language;

import android.content.res.Resources;
import android.text.TextUtils;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The languages the app offers, read from the all_lang_key (codes) and all_lang (names) arrays,
 * and the labels shown for a language code.
 */
public class LanguageManager {
    private static volatile LanguageManager instance;
    private final List<Language> languages = new ArrayList<>();

    private LanguageManager() {
        Resources res = AlaskaApp.getInstance().getResources();
        String[] codes = res.getStringArray(R.array.all_lang_key);
        String[] names = res.getStringArray(R.array.all_lang);
        for (int i = 0; i < codes.length; i++) {
            languages.add(new Language(codes[i], i < names.length ? names[i] : codes[i]));
        }
    }

    public static LanguageManager getInstance() {
        if (instance == null) {
            synchronized (LanguageManager.class) {
                if (instance == null) {
                    instance = new LanguageManager();
                }
            }
        }
        return instance;
    }

    public List<Language> getLanguages() {
        return languages;
    }

    /**
     * Name of the language with this code as shown in the picker; the code itself when it is not
     * one of the offered languages.
     */
    public String getNativeName(String code) {
        Language language = getLanguage(code);
        return language != null ? language.displayName : (code == null ? "" : code);
    }

    /** The offered language with this code, or null. */
    public Language getLanguage(String code) {
        for (Language language : languages) {
            if (language.code.equalsIgnoreCase(code)) {
                return language;
            }
        }
        return null;
    }

    /**
     * Short label of the current language on the home tab bar: its code in capitals ("EN").
     */
    public String getShortLabel(String code) {
        return TextUtils.isEmpty(code) ? "" : code.toUpperCase(Locale.US);
    }
}
