/*
 * Shared parser that reads the integer code field of a JSON response. It yields 0 when the field
 * is missing or not numeric.
 */
package app.live.ui.me;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public final class ResultCodeParser implements ResponseParser<Integer, JSONObject> {
    public static final ResultCodeParser INSTANCE = new ResultCodeParser();

    @Override
    public final Integer parse(JSONObject obj) {
        return obj.optInt("code");
    }
}
