/*
 * Parses the "user" object of a follow-host message and tells the view that this user followed the
 * host. A message with null data is ignored.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;
import com.brivotec.user.domain.User;

import app.user.parse.UserParser;

import org.json.JSONObject;

import app.message.json.JsonIncomeMessage;

public class FollowHostHandler implements MessageHandler {

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        JSONObject data = (JSONObject) msg.data;
        if (data == null) {
            return;
        }
        User user = UserParser.instance.parse(data.optJSONObject("user"));
        view.onUserFollowHost(user);
    }
}
