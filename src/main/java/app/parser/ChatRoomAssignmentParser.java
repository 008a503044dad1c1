/*
 * Maps the "data" array of a response to ChatRoomAssignment objects, copying the host, topic, call
 * type, level range, price and status fields one to one. The result is always a list, empty when
 * "data" is missing.
 */
package app.parser;

import com.brivotec.network.domain.ChatRoomAssignment;
import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatRoomAssignmentParser implements ResponseParser {

    @Override
    public Object parse(Object value) {
        // The response must be non-null because it is read without a check. The same variable is
        // reused for each array element, so after the loop it no longer refers to the response.
        JSONObject md = (JSONObject) value;
        List<ChatRoomAssignment> cras = new ArrayList<>();

        JSONArray array = md.optJSONArray("data");
        if (array == null) {
            return cras;
        }

        for (int i = 0; i < array.length(); i++) {
            md = array.optJSONObject(i);
            // Elements that are not JSON objects are skipped, so the list can be shorter than the
            // array.
            if (md == null) {
                continue;
            }
            ChatRoomAssignment chatRoomAssignment = new ChatRoomAssignment();
            chatRoomAssignment.chatRoomId = md.optString("chatroom_id");
            chatRoomAssignment.hostName = md.optString("host_name");
            chatRoomAssignment.hostIcon = md.optString("host_icon");
            chatRoomAssignment.callType = md.optString("call_type");
            chatRoomAssignment.topic = md.optString("topic");
            chatRoomAssignment.hostOrderNum = md.optInt("host_order_num");
            chatRoomAssignment.levelMax = md.optInt("level_max");
            chatRoomAssignment.levelMin = md.optInt("level_min");
            chatRoomAssignment.duration = md.optInt("duraion");
            chatRoomAssignment.numInfo = md.optString("num_info");
            chatRoomAssignment.price = md.optInt("price");
            chatRoomAssignment.status = md.optInt("status");
            cras.add(chatRoomAssignment);
        }

        return cras;
    }
}
