/*
 * Video message that parses its JSON content into payload and is always previewed as "[Video]".
 */
package app.chat.message3;

import app.parser.ContextUtils;

import org.json.JSONObject;

public class VideoMessage extends Message {
    public final JSONObject payload;

    public VideoMessage(String content) {
        super("video", content);
        this.payload = ContextUtils.parseJsonObject(content);
    }

    @Override
    public String getDisplayText() {
        return "[Video]";
    }
}
