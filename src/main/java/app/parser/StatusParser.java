/*
 * Extracts the "status" string from a response object. It returns an empty string when the input
 * is null or the status is missing or empty.
 */
package app.parser;

import android.text.TextUtils;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class StatusParser implements ResponseParser {

    public static final StatusParser INSTANCE = new StatusParser();

    @Override
    public Object parse(Object obj) {

        JSONObject result = (JSONObject) obj;
        String status = "";
        if (result != null) {
            String value = result.optString("status");
            if (!TextUtils.isEmpty(value)) {
                status = value;
            }
        }
        return status;
    }
}
