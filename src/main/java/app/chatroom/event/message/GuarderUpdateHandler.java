/*
 * Parses the user in a guarder update message and hands it to the view together with the message
 * method, so the view can tell the update kinds apart. A message without data is ignored.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;
import com.brivotec.user.domain.User;

import app.message.json.JsonIncomeMessage;
import app.user.parse.UserParser;

import org.json.JSONObject;

public class GuarderUpdateHandler implements MessageHandler<ChatRoomInterfaceView> {

    @Override
    public void handle(ChatRoomInterfaceView callback, JsonIncomeMessage message) {
        JSONObject data = (JSONObject) message.data;
        if (data == null) {
            return;
        }

        User user = UserParser.instance.parse(data.optJSONObject("user"));
        callback.onGuarderUpdate(message.method, user);
    }
}
