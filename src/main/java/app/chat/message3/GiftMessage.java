/*
 * Gift message that parses its content as JSON into payload and always shows "[Gift]" as its
 * preview.
 */
package app.chat.message3;

import app.parser.ContextUtils;

import org.json.JSONObject;

public class GiftMessage extends Message {
    public JSONObject payload;

    public GiftMessage(String content) {
        super("gift", content);
        this.payload = ContextUtils.parseJsonObject(content);
    }

    @Override
    public String getDisplayText() {
        return "[Gift]";
    }
}
