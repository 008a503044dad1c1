/*
 * Parses a response into a Boolean approval flag. It holds no state, so the one shared INSTANCE
 * serves every caller.
 */
package app.chat.api2;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public final class ApprovalStatusParser implements ResponseParser {
    public static final ApprovalStatusParser INSTANCE = new ApprovalStatusParser();

    // true only when data.status is "approved"
    @Override
    public final Object parse(Object result) {
        JSONObject r = (JSONObject) result;
        // A null response, a missing data object or any other status gives false. The comparison
        // is case-sensitive.
        return r != null ? Boolean.valueOf("approved".equals((r = r.optJSONObject("data")) != null ? r.optString("status") : null)) : Boolean.FALSE;
    }
}
