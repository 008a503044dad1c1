/*
 * Copies one check-in JSON object onto a ChatCheckInItem and sets its bonusPoints from the
 * parser's own combo field, which the caller must set before parsing. ChatCheckInTaskParser does
 * this.
 */
package app.parser;

import com.brivotec.domain.ChatCheckInItem;

import net.valnelor.parse.ResponseParser;
import org.json.JSONObject;

public class ChatCheckInItemParser implements ResponseParser<ChatCheckInItem, JSONObject> {
    public static final ChatCheckInItemParser INSTANCE = new ChatCheckInItemParser();
    /**
     * Caller-written input to parse. On the shared INSTANCE it is shared by every caller and
     * thread that uses that instance.
     */
    public int combo;

    @Override // net.valnelor.parse.ResponseParser
    public ChatCheckInItem parse(JSONObject json) {
        ChatCheckInItem chatCheckInItem = new ChatCheckInItem();
        // A null json gives an item with default fields, not null.
        if (json != null) {
            chatCheckInItem.title = json.optString("reward_type");
            chatCheckInItem.subtitle = json.optString("url");
            chatCheckInItem.claimed = json.optBoolean("received");
            chatCheckInItem.bonus = json.optBoolean("available");
            chatCheckInItem.points = json.optInt("count");
            chatCheckInItem.streak = json.optInt("duration");
            chatCheckInItem.tag = json.optString("duration_type");
            chatCheckInItem.reward = json.optString("default_url");
            // This value is not read from the json. It is whatever combo held at call time, and 0
            // unless a caller set it.
            chatCheckInItem.bonusPoints = this.combo;
        }
        return chatCheckInItem;
    }
}
