package app.chat.settings;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

/**
 * Reads the "status" code of a privacy setting reply (who may message me / who may find me), the
 * same key the setting screens send when they update it.
 */
public final class SettingStatusParser implements ResponseParser<Integer, JSONObject> {
    public static final SettingStatusParser INSTANCE = new SettingStatusParser();

    @Override
    public Integer parse(JSONObject obj) {
        return obj.optInt("status");
    }
}
