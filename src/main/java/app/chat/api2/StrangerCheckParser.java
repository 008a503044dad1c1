/*
 * Converts a JSON reply into Boolean.TRUE only when its "data" object has the status "stranger". A
 * null reply, a missing object or any other status gives FALSE.
 */
package app.chat.api2;

import org.json.JSONObject;

import net.valnelor.parse.ResponseParser;

public class StrangerCheckParser implements ResponseParser {
    public StrangerCheckParser(FriendRequestApi api) {
    }

    @Override
    public Object parse(Object data) {
        JSONObject json = (JSONObject)data;
        Boolean result = Boolean.FALSE;
        if (json != null) {
            JSONObject user_json = json.optJSONObject("data");
            if (user_json != null) {
                result = "stranger".equals(user_json.optString("status")) ? Boolean.TRUE : Boolean.FALSE;
            }
        }
        return result;
    }
}
