/*
 * Returns a UserHolder whose user is filled from "user_info" only when the response has no
 * "status" key. With a status key, whatever its value, the holder is returned without a user. The
 * input must be non-null.
 */
package app.parser;

import app.model2.UserHolder;
import app.user.parse.UserParser;
import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class UserInfoParser implements ResponseParser {

    @Override
    public Object parse(Object value) {
        JSONObject md = (JSONObject) value;
        UserHolder state = new UserHolder();

        if (md.has("status")) {
            "ok".equalsIgnoreCase(md.optString("status"));
        } else {
            JSONObject jo = md.optJSONObject("user_info");
            if (jo != null) {
                state.user = UserParser.instance.parse(jo);
            }
        }
        return state;
    }
}
