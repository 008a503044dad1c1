/*
 * Gift code message on JsonMessage. It reads the gift_code and is_invalid fields of its JSON
 * content and shows a localized coupon label in brackets.
 */
package app.chat.message3;

import app.chat2.StringIds;
import app.common.util.CommonUtils;
import app.parser.ContextUtils;

import org.json.JSONObject;

public class GiftCodeMessage extends JsonMessage {
    public GiftCodeMessage(String content) {
        super("gift_code", content);
    }

    public String getGiftCode() {
        JSONObject jSONObject = this.payload;
        // Returns "" when the payload failed to parse or has no gift_code key.
        return jSONObject != null ? jSONObject.optString("gift_code") : "";
    }

    public boolean isInvalid() {
        return getBoolean("is_invalid");
    }

    @Override
    public String getDisplayText() {
        // The label is read from the app resources on every call.
        return CommonUtils.newStringBuilderFrom("[").append(ContextUtils.getAppContext().getString(StringIds.coupon)).append("]").toString();
    }
}
