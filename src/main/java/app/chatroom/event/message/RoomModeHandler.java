/*
 * Handles "switch_room_mode" messages. It collects player ids from players_for_client as strings
 * and tells the view the message sender, the players, and whether the room is now playing. It does
 * nothing when the data or the view is null.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.message.json.JsonIncomeMessage;

public class RoomModeHandler implements MessageHandler<ChatRoomInterfaceView> {
    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        JSONObject data = (JSONObject) msg.data;
        if (data != null && view != null) {
            if ("switch_room_mode".equals(msg.method)) {
                String status = data.optString("status");
                String sender = msg.sender;
                ArrayList<String> players = new ArrayList<>();
                JSONArray array = data.optJSONArray("players_for_client");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // Ids are read as ints and turned into strings, so [12, 7] gives "12" and
                        // "7". An entry that is not a number becomes "0".
                        players.add(String.valueOf(array.optInt(i)));
                    }
                }
                // Only the exact status "playing" yields true; any other or missing status yields
                // false.
                view.switchRoomMode(sender, players, "playing".equals(status));
            }
        }
    }
}
