/*
 * Translated text message whose JSON content carries the text to show.
 */
package app.chat.message3;

import app.parser.ContextUtils;

import org.json.JSONObject;

public class TranslatedTextMessage extends Message {
    public JSONObject payload;

    public TranslatedTextMessage(String content) {
        super("translated_text", content);
        this.payload = ContextUtils.parseJsonObject(content);
    }

    @Override
    public String getDisplayText() {
        JSONObject jSONObject = this.payload;
        // Shows "" when the content did not parse or has no text key.
        return jSONObject != null ? jSONObject.optString("text") : "";
    }
}
