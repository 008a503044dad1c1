/*
 * Reduces a response to a success flag. It is true only when the "status" string equals "OK",
 * ignoring case, so null input, a missing or empty status, or any other text gives false.
 */
package net.valnelor.parse;

import android.text.TextUtils;

import org.json.JSONObject;

public class StatusParser implements ResponseParser<Boolean, JSONObject> {

    public static final StatusParser INSTANCE = new StatusParser();

    @Override
    public Boolean parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }

        String success = jsonObject.optString("status");
        if (TextUtils.isEmpty(success)) {
            return false;
        } else {
            return "OK".equalsIgnoreCase(success);
        }
    }
}
