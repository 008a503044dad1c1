package app.chat.message3;

import app.parser.ContextUtils;

import org.json.JSONObject;

public class TranslatedTextMessage extends Message {
    public JSONObject payload;

    public TranslatedTextMessage(String str) {
        super("translated_text", str);
        this.payload = ContextUtils.parseJsonObject(str);
    }

    /**
     * Shows the payload's text field, or empty when the content did not parse.
     */
    @Override
    public String getDisplayText() {
        JSONObject jSONObject = this.payload;
        return jSONObject != null ? jSONObject.optString("text") : "";
    }
}
