/*
 * Parses a JSON response into an AlaskaLanguage: an enabled flag and a list of languages read from
 * the "data" object. A null input or a missing "data" returns a fresh AlaskaLanguage with neither
 * field assigned. When "data" is present the list is always set, and it is empty when "langs" is
 * missing. The shared INSTANCE keeps no state, so one parser serves every call.
 */
package app.parser;

import com.brivotec.network.domain.AlaskaLanguage;

import java.util.ArrayList;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlaskaLanguageParser implements ResponseParser {

    public static final AlaskaLanguageParser INSTANCE = new AlaskaLanguageParser();

    @Override
    public Object parse(Object obj) {
        JSONObject result = (JSONObject) obj;

        AlaskaLanguage alaskaLanguage = new AlaskaLanguage();

        if (result != null) {
            JSONObject data = result.optJSONObject("data");

            if (data != null) {

                alaskaLanguage.enabled = data.optBoolean("is_set");

                JSONArray langs = data.optJSONArray("langs");

                ArrayList<AlaskaLanguage.Language> languages = new ArrayList<>();

                if (langs != null) {

                    int i = 0;
                    int size = langs.length();

                    while (i < size) {
                        // Entries that are not objects are skipped, so the list can be shorter
                        // than the array. Missing keys become empty strings through optString.
                        JSONObject item = langs.optJSONObject(i);

                        if (item != null) {

                            AlaskaLanguage.Language language = new AlaskaLanguage.Language();

                            String lang = item.optString("lang");
                            language.code = lang;
                            String code = item.optString("code");
                            language.name = code;
                            languages.add(language);
                        }

                        ++i;
                    }
                }

                alaskaLanguage.languages = languages;
            }
        }

        return alaskaLanguage;
    }
}
