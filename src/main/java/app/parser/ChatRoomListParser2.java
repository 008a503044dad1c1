/*
 * Turns the data array of a JSON response into a list of ProfileSummary objects, copying each
 * room's fields into the summary fields as mapped below.
 */
package app.parser;

import app.model2.ProfileSummary;

import java.util.ArrayList;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatRoomListParser2 implements ResponseParser {

    @Override
    public Object parse(Object obj) {
        JSONObject json = (JSONObject) obj;
        ArrayList<ProfileSummary> chatRoomList = new ArrayList<>();
        // The response object must not be null. A missing data array gives an empty list.
        JSONArray chatRooms = json.optJSONArray("data");

        if (chatRooms != null) {
            for (int i = 0; i < chatRooms.length(); i++) {
                JSONObject room = chatRooms.optJSONObject(i);
                // Non-object entries are skipped, so the list can be shorter than the array. For
                // example, three entries including one string give two summaries.
                if (room == null) continue;
                ProfileSummary chatRoom = new ProfileSummary();
                chatRoom.name = room.optString("chatroom_id");
                chatRoom.city = room.optString("type");
                chatRoom.country = room.optString("type_title");
                chatRoom.address = room.optString("name");
                chatRoom.zipCode = room.optString("icon");
                chatRoom.level = room.optInt("success_order_count");
                chatRoomList.add(chatRoom);
            }
        }

        return chatRoomList;
    }
}
