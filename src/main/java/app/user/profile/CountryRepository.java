/*
 * Lazily created singleton holding countries loaded from two parallel string-array resources, kept
 * both in resource order and in a map keyed by code.
 */
package app.user.profile;

import android.text.TextUtils;

import com.brivotec.user.domain.Country;

import app.user.UserCoreIds;
import app.parser.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountryRepository {

    public Map<String, Country> countriesByCode;
    public List<Country> countries;
    public static CountryRepository instance;


    public static CountryRepository getInstance() {
        if (instance == null) {
            instance = new CountryRepository();
        }
        return instance;
    }

    public CountryRepository() {
        countriesByCode = new HashMap<>();
        countries = new ArrayList<>();
        String[] names = AppUtils.getAppContext().getResources().getStringArray(UserCoreIds.user_core_country);
        String[] codes = AppUtils.getAppContext().getResources().getStringArray(UserCoreIds.user_core_country_code);

        // Names and codes pair by index; extra entries in the longer array are dropped, and a
        // repeated code keeps the last country in the map but both in the list.
        for (int i = 0; i < Math.min(codes.length, names.length); i++) {
            Country country = new Country(names[i], codes[i]);
            countriesByCode.put(codes[i], country);
            countries.add(country);
        }
    }


    public Country findByCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            // The code is upper-cased before lookup, so "us" matches a stored "US"; null or empty
            // input returns null.
            return countriesByCode.get(code.toUpperCase());
        }
        return null;
    }
}
