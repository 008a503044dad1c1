/*
 * Fills a chat room's extra data from a JSON object. It casts the target to ChatRoom and creates
 * an AlaskaChatRoomExt if the room has none. It then copies the popularity value into level and
 * two room label fields into nickname and avatarUrl.
 */
package chatroom.config;

import com.brivotec.chatroom.domain.AlaskaChatRoomExt;
import com.brivotec.domain.ChatRoom;

import org.json.JSONObject;

public final class ChatRoomExtParser {

    public void parseExtra(JSONObject jsonObject, Object o) {
        ChatRoom chatRoom = (ChatRoom) o;

        // Creating the extension first lets the cast below succeed on a fresh room; an existing
        // extra of another type makes that cast throw ClassCastException.
        if (chatRoom.getExtra() == null) {
            chatRoom.extra = new AlaskaChatRoomExt();
        }
        AlaskaChatRoomExt alaskaChatRoomExt = (AlaskaChatRoomExt) chatRoom.getExtra();
        if (alaskaChatRoomExt != null) {
            // optInt yields 0 when the key is missing or not a number.
            alaskaChatRoomExt.level = jsonObject.optInt("assignment_popularity");

            JSONObject roomLabelInfo = jsonObject.optJSONObject("room_label_info");
            // A missing label block is replaced by an empty object, so both fields below become
            // empty strings instead of failing.
            if (roomLabelInfo == null) {
                roomLabelInfo = new JSONObject();
            }
            alaskaChatRoomExt.nickname = roomLabelInfo.optString("label_icon");
            alaskaChatRoomExt.avatarUrl = roomLabelInfo.optString("room_cover_img");
        }

    }
}
