/*
 * Keeps the chosen country and language in the "user_local_lang" preferences and rebuilds them.
 * saveSelection writes the default flag plus whichever of country and language is not null. The
 * getters return null unless every key they need holds a usable value, which is how the presenter
 * decides whether a stored choice exists.
 */
package app.language.dialog;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brivotec.user.domain.Country;
import com.brivotec.user.domain.Language;

import d.a.n1.app.SharedPrefs;

public class LocalLangStore extends SharedPrefs {

    public LocalLangStore() {
        super("user_local_lang");
    }

    /**
     * A null country or language leaves its earlier keys in place, so such a save keeps the old
     * values for that half.
     */
    public void saveSelection(boolean def, Country country, Language language) {
        putBoolean("default_key", def);
        if (country != null) {
            putString("country_name", country.name);
            putString("country_code", country.code);
            putInt("country_code_int", country.numericCode);
        }
        if (language != null) {
            // The name is stored under the "_code" key and the code under the "_name" key;
            // getSavedLanguage reads them back the same way round.
            putString("language_country_code", language.name);
            putString("language_country_name", language.code);
        }
    }

    @Nullable
    public Language getSavedLanguage() {
        String languageCountryCode = getString("language_country_code", "");
        String languageCountryName = getString("language_country_name", "");
        if (!TextUtils.isEmpty(languageCountryCode) && !TextUtils.isEmpty(languageCountryName)) {
            Language language = new Language();
            language.name = languageCountryCode;
            language.code = languageCountryName;
            // A restored language is always marked selected.
            language.selected = true;
            return language;
        }
        return null;
    }

    @Nullable
    public Country getSavedCountry() {
        String countryName = getString("country_name", "");
        String countryCode = getString("country_code", "");
        // -1 marks a missing number; any value of 0 or more is accepted.
        int countryCodeInt = getInt("country_code_int", -1);
        if (!TextUtils.isEmpty(countryName) && !TextUtils.isEmpty(countryCode) && countryCodeInt >= 0) {
            return new Country(countryName, countryCode, countryCodeInt);
        }
        return null;
    }
}
