/*
 * Decides which country and language list to hand the view. If the store holds a saved language
 * and country that are not flagged as the default fallback, only that saved pair is reported.
 * Otherwise a country/language JSON array is parsed from remote config, or from a bundled asset
 * when that yields nothing. The entry matching the current country code is picked, its selected
 * language is saved, and the entry is reported. When nothing matches, a fixed fallback country
 * with one English entry is saved with the default flag set, so the next call parses again instead
 * of reusing it.
 */
package app.language.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.brivotec.user.domain.Country;
import com.brivotec.user.domain.Language;
import com.brivotec.user.local.LocalMvpView;
import com.simple.mvp.SafePresenter;

import alaska.config.RemoteCountryConfig;
import app.parser.AppUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class LanguageLoadPresenter extends SafePresenter<LocalMvpView> {

    /**
     * The third argument passed to onLoadLocalInfo is true only on the fallback-country path.
     */
    public void loadLocalInfo() {
        Context context = AppUtils.getAppContext();
        LocalLangStore store = new LocalLangStore();
        Language existingLanguage = store.getSavedLanguage();
        Country existingCountry = store.getSavedCountry();

        // A saved choice is reused only when both halves were stored and the default flag is
        // false, so a fallback save always forces a fresh lookup next time.
        if (existingLanguage != null
                && existingCountry != null
                && !store.getBoolean("default_key", false)) {
            List<Language> languages = new ArrayList<>();
            languages.add(existingLanguage);
            getView().onLoadLocalInfo(existingCountry, languages, false);
        } else {

            // The "[]" default parses to an empty list, which sends control to the asset fallback
            // below.
            String configJson = RemoteCountryConfig.instance.getString("remote_country_language", "[]");

            List<Pair<Country, List<Language>>> data = parseCountries(configJson);
            // parseCountries swallows parse errors and returns what it has, so malformed remote
            // JSON also lands here; an asset read failure is only printed and leaves data empty,
            // which leads to the fallback country.
            if (AppUtils.isEmptyCollection(data)) {
                data = new ArrayList<>();
                try {
                    InputStream open = context.getAssets().open("default_local_info.json");
                    String json = AppUtils.readStreamToString(open);
                    AppUtils.closeStream(open);
                    data.addAll(parseCountries(json));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String currentCountryCode = getCurrentCountryCode();
            String defaultCountryCode = getDefaultCountryCode();

            // The current code survives only when it equals the default code ignoring case, e.g.
            // "us" against "US"; an empty value or any mismatch blanks it so no entry can match.
            if (TextUtils.isEmpty(currentCountryCode) || !currentCountryCode.equalsIgnoreCase(defaultCountryCode)) {
                currentCountryCode = "";
            }

            Pair<Country, List<Language>> pair = null;
            // The label lets break leave the whole if block once the first matching entry is
            // found; null entries are skipped.
            validate:
            if (!TextUtils.isEmpty(currentCountryCode)) {
                for (Pair<Country, List<Language>> pair1 : data) {
                    if (pair1 != null && currentCountryCode.equalsIgnoreCase(pair1.first.code)) {
                        pair = pair1;
                        break validate;
                    }
                }
            }

            if (pair == null) {
                // code holds the display text and name the short label, matching how
                // parseLanguages fills them; the single language is selected, so
                // findDefaultLanguage returns it and a non-null language is saved.
                Country country = new Country("Antarctica", "AQ", 56);
                List<Language> languages = new ArrayList<>();
                Language language = new Language();
                language.code = "English";
                language.name = "en";
                language.selected = true;
                languages.add(language);
                pair = new Pair<>(country, languages);
                // 标记为默认国家的标记
                new LocalLangStore().saveSelection(true, pair.first, findDefaultLanguage(pair.second));

                getView().onLoadLocalInfo(pair.first, pair.second, true);
            } else {
                // With several languages and none matching the system locale, none is selected, so
                // nothing is saved but the view still receives the list.
                Language result = findDefaultLanguage(pair.second);
                if (result != null) {
                    Country country = pair.first;
                    new LocalLangStore().saveSelection(false, country, result);
                }
                getView().onLoadLocalInfo(pair.first, pair.second, false);
            }
        }
    }


    /**
     * Returns the first language whose selected flag is set, or null when the list is empty or
     * none is selected.
     */
    @Nullable
    public Language findDefaultLanguage(List<Language> lines) {
        if (AppUtils.isNotEmptyCollection(lines)) {
            for (Language language : lines) {
                if (language.selected) {
                    return language;
                }
            }
        }
        return null;
    }

    /**
     * Builds one (Country, languages) pair per array element in input order; optString and optInt
     * give "" or 0 for missing keys. Invalid JSON or a non-object element (countryJson then null)
     * throws, and the pairs parsed so far are returned.
     */
    public List<Pair<Country, List<Language>>> parseCountries(String json) {
        List<Pair<Country, List<Language>>> result = new ArrayList<>();
        try {
            JSONArray countryArray = new JSONArray(json);
            for (int i = 0; i < countryArray.length(); i++) {
                JSONObject countryJson = countryArray.optJSONObject(i);
                String countryName = countryJson.optString("country");
                String countryCode = countryJson.optString("code");
                int countryCodeInt = countryJson.optInt("country_code");
                Country country = new Country(countryName, countryCode, countryCodeInt);
                // A missing "lang" array gives null, which parseLanguages turns into an empty
                // list.
                JSONArray languageJson = countryJson.optJSONArray("lang");
                List<Language> languages = parseLanguages(languageJson);
                result.add(new Pair<>(country, languages));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public List<Language> parseLanguages(JSONArray languageJson) {
        List<Language> languages = new ArrayList<>();
        if (languageJson != null) {
            int length = languageJson.length();
            // The system language code, e.g. "en"; on API 24 and later it is taken from the first
            // entry of the locale list.
            Configuration config = Resources.getSystem().getConfiguration();
            Locale locale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = config.getLocales().get(0);
            } else {
                locale = config.locale;
            }
            String systemLanguageCode = locale.getLanguage();
            for (int j = 0; j < length; j++) {
                JSONObject lang = languageJson.optJSONObject(j);
                if (lang != null) {
                    Language language = new Language();
                    boolean isEquals;
                    // The JSON "name" goes into code, which the dialog shows as text, and "label"
                    // into name, which is compared with the locale here and used to match
                    // selection in the dialog.
                    String name = lang.optString("name");
                    String code = lang.optString("label");
                    language.code = name;
                    language.name = code;
                    language.selected = true;
                    // A sole language is always selected. With two or more, only those whose label
                    // equals the system language ignoring case are: labels "en" and "ar" on an
                    // "en" device select just the first, while on a "fr" device none is selected.
                    if (length > 1) {
                        isEquals = !TextUtils.isEmpty(systemLanguageCode) && systemLanguageCode.equalsIgnoreCase(code);
                        language.selected = isEquals;
                    }
                    languages.add(language);
                }
            }
        }
        return languages;
    }

    public String getCurrentCountryCode() {
        throw null;
    }

    public String getDefaultCountryCode() {
        throw null;
    }
}
