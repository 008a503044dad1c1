package app.core.net.parser;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

/**
 * Reads the id of a room activity the server has just created or updated; the key is the one
 * ChatActivityListParser reads an activity's id from. An empty id tells the create/update
 * callbacks that the request failed.
 */
public class ActivityIdParser implements ResponseParser<String, JSONObject> {
    public static final ActivityIdParser instance = new ActivityIdParser();

    @Override
    public String parse(JSONObject json) {
        return json != null ? json.optString("id") : "";
    }
}
