/*
 * Account card message whose JSON content is parsed by JsonMessage. It exposes the card id and the
 * unlocked flag, and shows the card type in brackets.
 */
package app.chat.message3;

import app.common.util.CommonUtils;

import org.json.JSONObject;

public class AccountCardMessage extends JsonMessage {
    public AccountCardMessage(String content) {
        super("account_card", content);
    }

    public String getId() {
        JSONObject jSONObject = this.payload;
        // Returns "" both when the payload failed to parse and when the id key is missing.
        return jSONObject != null ? jSONObject.optString("id") : "";
    }

    public boolean isUnlocked() {
        return getBoolean("unlocked");
    }

    @Override
    public String getDisplayText() {
        JSONObject jSONObject = this.payload;
        // Uses an empty type when the payload did not parse.
        return CommonUtils.appendPair(CommonUtils.newStringBuilderFrom("["), jSONObject != null ? jSONObject.optString("type") : "", "]");
    }
}
