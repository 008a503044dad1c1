/*
 * Base class for messages whose content is a JSON object. The constructor parses content into
 * payload, and putBoolean writes a flag back so that content and payload stay in step.
 */
package app.chat.message3;

import app.parser.ContextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMessage extends Message {
    public JSONObject payload;

    public JsonMessage(String type, String content) {
        super(type, content);
        // A parse failure is only logged and leaves payload null, so getBoolean then returns
        // false.
        try {
            this.payload = ContextUtils.parseJsonObject(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean getBoolean(String key) {
        JSONObject jSONObject = this.payload;
        return jSONObject != null && jSONObject.optBoolean(key);
    }

    public void putBoolean(String key, boolean value) {
        try {
            // Needs a parsed payload. Content is rebuilt from the whole object after the flag is
            // set.
            this.content = this.payload.putOpt(key, Boolean.valueOf(value)).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
