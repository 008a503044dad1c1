/*
 * Reads cur_level from data.group_info and reports it to the view as a level upgrade. A message
 * with null data is ignored.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

import org.json.JSONObject;

import app.message.json.JsonIncomeMessage;

public class LevelUpgradeHandler implements MessageHandler {

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        JSONObject data = (JSONObject) msg.data;
        if (data != null) {
            int level = data.optJSONObject("group_info").optInt("cur_level");
            // Only positive levels are reported; a missing cur_level comes back as 0 from optInt
            // and is skipped.
            if (level > 0) {
                view.onExpLevelUpgrade(level);
            }
        }
    }
}
