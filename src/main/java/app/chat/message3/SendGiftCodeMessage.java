package app.chat.message3;

import app.parser.ContextUtils;
import app.user.UserSession;

import org.json.JSONObject;

public class SendGiftCodeMessage extends JsonMessage {
    public String text = "";

    /**
     * Produces a JSON object holding just the gift_code key.
     */
    private static String buildPayload(String str) {
        JSONObject jSONObject = new JSONObject();
        ContextUtils.putJsonSafely(jSONObject, "gift_code", str);
        return jSONObject.toString();
    }

    public SendGiftCodeMessage(String str) {
        super("send_gift_code", str);
    }

    /**
     * str is the gift code, str2 the display text and str3 the remote id; stamped with direction
     * 258, current time and current user.
     */
    public SendGiftCodeMessage(String str, String str2, String str3) {
        super("send_gift_code", buildPayload(str));
        this.direction = 258;
        this.text = str2;
        this.timestamp = System.currentTimeMillis();
        this.remoteId = str3;
        this.selfId = UserSession.INSTANCE.getCurrentUser().id;
    }

    public boolean isSent() {
        return getBoolean("is_sent");
    }

    /**
     * Empty unless the three-argument constructor set it.
     */
    @Override
    public String getDisplayText() {
        return this.text;
    }
}
