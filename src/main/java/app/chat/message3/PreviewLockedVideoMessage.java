package app.chat.message3;

import org.json.JSONObject;

public class PreviewLockedVideoMessage extends JsonMessage {
    public PreviewLockedVideoMessage(String str) {
        super("preview_locked_video", str);
    }

    /**
     * Empty string when the payload failed to parse or lacks id.
     */
    public String getId() {
        JSONObject jSONObject = this.payload;
        return jSONObject != null ? jSONObject.optString("id") : "";
    }

    @Override
    public String getDisplayText() {
        return "[Video]";
    }
}
