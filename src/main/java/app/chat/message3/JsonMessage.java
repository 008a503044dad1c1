package app.chat.message3;

import app.parser.ContextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Content is also parsed into payload; payload stays null when parsing fails or throws.
 */
public class JsonMessage extends Message {
    public JSONObject payload;

    public JsonMessage(String str, String str2) {
        super(str, str2);
        try {
            this.payload = ContextUtils.parseJsonObject(str2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean getBoolean(String str) {
        JSONObject jSONObject = this.payload;
        return jSONObject != null && jSONObject.optBoolean(str);
    }

    /**
     * Requires a parsed payload. Content is rewritten from it so the two stay in step.
     */
    public void putBoolean(String str, boolean z) {
        try {
            this.content = this.payload.putOpt(str, Boolean.valueOf(z)).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
