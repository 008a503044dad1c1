/*
 * Parses the sender and receiver of a friendship message. For the "new_friendship" method, it
 * reports the pair to the view through onMakeFriends.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;
import com.brivotec.user.domain.User;

import app.user.parse.UserParser;

import org.json.JSONObject;

import app.message.json.JsonIncomeMessage;

public class FriendshipHandler implements MessageHandler {

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        JSONObject data = (JSONObject) msg.data;
        if (data == null) {
            return;
        }
        JSONObject senderJson = data.optJSONObject("sender");
        User sender = UserParser.instance.parse(senderJson);
        User receiver = UserParser.instance.parse(data.optJSONObject("receiver"));
        // Both users are parsed before this switch, so a message with any other method is parsed
        // and then has no effect.
        switch (msg.method) {
            case "new_friendship":
                view.onMakeFriends(sender, receiver);
                break;
        }
    }
}
