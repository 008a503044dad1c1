/*
 * Parses a response into a Boolean that is true only when its "data" object has status "deleted";
 * a null response or missing data gives false.
 */
package app.chat.api2;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class DeletedUserFilter implements ResponseParser {
    @Override
    public Object parse(Object response) {
        JSONObject jSONObject = (JSONObject) response;
        Boolean deleted;
        if (jSONObject != null) {
            JSONObject data = jSONObject.optJSONObject("data");
            deleted = data != null && "deleted".equals(data.optString("status"));
        } else {
            deleted = Boolean.FALSE;
        }
        return deleted;
    }

    public DeletedUserFilter(FriendRequestApi service) {
    }
}
