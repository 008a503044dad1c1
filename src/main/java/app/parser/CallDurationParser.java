/*
 * Returns the "duration" string from a response whose numeric "code" is 200, and an empty string
 * for a null response, any other code, or missing data.
 */
package app.parser;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class CallDurationParser implements ResponseParser {

    @Override
    public Object parse(Object value) {
        JSONObject jo = (JSONObject) value;
        String duration = "";
        if (jo != null) {
            int code = jo.optInt("code");
            if (code == 200) {
                JSONObject object = jo.optJSONObject("data");
                if (object != null) {
                    duration = object.optString("duration");
                }
            }
        }
        return duration;
    }
}
