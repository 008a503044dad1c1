/*
 * Wraps one incoming JSON message and copies its id, sender, method, message type and nested data
 * object into public fields when it is built. A null JSONObject gives empty strings and null data
 * instead of failing.
 */
package app.message.json;

import org.json.JSONObject;

public class JsonIncomeMessage {

    public JSONObject json;
    public final String msgId;
    public final String sender;
    public String method;
    public Object data = null;
    public String msgType = "";

    /**
     * Every read uses the org.json opt getters, so a missing key gives an empty string rather than
     * an exception. data stays null unless "data" holds a JSON object.
     */
    public JsonIncomeMessage(JSONObject json) {
        this.msgId = optField(json, "msg_id");
        String type = optField(json, "type");
        String roomId = optField(json, "room_id");
        this.sender = optField(json, "sender");
        this.method = optField(json, "method");
        this.json = json;
        msgType = this.json != null ? this.json.optString("msg_type") : "";
        int status_code = this.json != null ? this.json.optInt("status_code") : 0;
        data = this.json != null ? this.json.optJSONObject("data") : null;
    }

    /**
     * Null-safe read: returns "" for a null object, and optString also gives "" when the key is
     * missing.
     */
    public static String optField(JSONObject json, String field) {
        return json != null ? json.optString(field) : "";
    }

    @Override
    public String toString() {
        // Prints only the method and id, for example JsonIncomeMessage{method='login', id='7'}.
        StringBuilder b = new StringBuilder("JsonIncomeMessage{method='");
        b.append(this.method).append('\'').append(", id='");
        b.append(this.msgId).append('\'');
        return b.append('}').toString();
    }

}
