/*
 * Video preview message on JsonMessage that exposes the id from its JSON content and is previewed
 * as "[Video]".
 */
package app.chat.message3;

import org.json.JSONObject;

public class PreviewLockedVideoMessage extends JsonMessage {
    public PreviewLockedVideoMessage(String content) {
        super("preview_locked_video", content);
    }

    public String getId() {
        JSONObject jSONObject = this.payload;
        // Returns "" when the payload did not parse or has no id key.
        return jSONObject != null ? jSONObject.optString("id") : "";
    }

    @Override
    public String getDisplayText() {
        return "[Video]";
    }
}
