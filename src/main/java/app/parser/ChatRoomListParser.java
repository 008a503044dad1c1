/*
 * Converts the "chatrooms" array into ChatRoom objects by passing each element to
 * ChatRoomParser.INSTANCE. A null input or a missing array gives an empty list.
 */
package app.parser;

import com.brivotec.domain.ChatRoom;
import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatRoomListParser implements ResponseParser<List<ChatRoom>, JSONObject> {

    /**
     * A single shared instance is enough, because the parser keeps no fields between calls.
     */
    public static final ChatRoomListParser INSTANCE = new ChatRoomListParser();

    @Override
    public List<ChatRoom> parse(JSONObject data) {
        List<ChatRoom> chatRooms = new ArrayList<>();
        if (data == null) {
            return chatRooms;
        }

        JSONArray jsonArray = data.optJSONArray("chatrooms");
        if (jsonArray == null) {
            return chatRooms;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            ChatRoom chatRoom = ChatRoomParser.INSTANCE.parse(object);
            chatRooms.add(chatRoom);
        }

        return chatRooms;
    }
}
