/*
 * Reads the room's daily experience from data.group_info.day_exp and passes it to the view. A
 * message with null data is ignored.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

import org.json.JSONObject;

import app.message.json.JsonIncomeMessage;

public class DayExpHandler implements MessageHandler {

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        JSONObject data = (JSONObject) msg.data;
        if (data != null) {
            // If day_exp is absent, optInt supplies 0, and that 0 is still passed to the view.
            view.onExpUpdate(data.optJSONObject("group_info").optInt("day_exp"));
        }
    }
}
