/*
 * Reads data.chatroom.chatroom_id and data.user into a SenderMessage and never returns null.
 */
package app.parser;

import app.model2.SenderMessage;
import app.user.parse.UserParser;
import com.brivotec.user.domain.User;

import net.valnelor.parse.ResponseParser;
import org.json.JSONObject;

public class ChatRoomUserInfoParser implements ResponseParser {
    @Override // net.valnelor.parse.ResponseParser
    public Object parse(Object obj) {
        JSONObject data;
        SenderMessage senderMessage = null;
        JSONObject json = (JSONObject) obj;
        // data is assigned inside the condition; the block runs only when both json and its "data"
        // object exist.
        if (!(json == null || (data = json.optJSONObject("data")) == null)) {
            JSONObject chatRoomJson = data.optJSONObject("chatroom");
            // A missing chatroom object gives an empty id, and a missing user object gives a new
            // blank User.
            String chatRoomId = chatRoomJson != null ? chatRoomJson.optString("chatroom_id") : "";
            UserParser userParser = UserParser.instance;
            JSONObject userJson = data.optJSONObject("user");
            senderMessage = new SenderMessage(chatRoomId, userJson != null ? userParser.parse(userJson) : new User());
        }
        // Fallback for a null json or missing data: an empty room id with a blank User.
        return senderMessage == null ? new SenderMessage("", new User()) : senderMessage;
    }
}
