package app.chat.message3;

import app.parser.ContextUtils;
import app.user.UserSession;

import org.json.JSONObject;

public class SendGiftCodeMessage extends JsonMessage {
    public String text = "";

    /**
     * Produces a JSON object holding just the gift_code key.
     */
    private static String buildPayload(String giftCode) {
        JSONObject jSONObject = new JSONObject();
        ContextUtils.putJsonSafely(jSONObject, "gift_code", giftCode);
        return jSONObject.toString();
    }

    public SendGiftCodeMessage(String content) {
        super("send_gift_code", content);
    }

    /**
     * giftCode is the gift code, text the display text and remoteId the remote id; stamped with direction
     * 258, current time and current user.
     */
    public SendGiftCodeMessage(String giftCode, String text, String remoteId) {
        super("send_gift_code", buildPayload(giftCode));
        this.direction = 258;
        this.text = text;
        this.timestamp = System.currentTimeMillis();
        this.remoteId = remoteId;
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
