/*
 * Parses data.group_info with ChatRoomParser and passes the resulting room info to the view
 * through onUpdateRoomInfo. A message with null data is skipped.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

import app.parser.ChatRoomParser;

import org.json.JSONObject;

import app.message.json.JsonIncomeMessage;

public class GroupInfoHandler implements MessageHandler {

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        JSONObject data = (JSONObject) msg.data;
        if (data != null) {
            JSONObject json = data.optJSONObject("group_info");
            view.onUpdateRoomInfo(ChatRoomParser.INSTANCE.parse(json));
        }
    }
}
