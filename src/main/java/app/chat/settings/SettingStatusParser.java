package app.chat.settings;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

/**
 * Reads the "status" code of a reply: a privacy setting (who may message me / who may find me,
 * the key the setting screens send when they update it) or a user's join status in a room.
 */
public final class SettingStatusParser implements ResponseParser<Integer, JSONObject> {
    public static final SettingStatusParser INSTANCE = new SettingStatusParser();

    @Override
    public Integer parse(JSONObject json) {
        return json.optInt("status");
    }
}
