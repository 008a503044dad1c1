package app.chat.api2;

import com.brivotec.domain.ChatRoom;

import org.json.JSONObject;

import app.parser.ChatRoomParser;
import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * The RoomApi argument is not kept; only the next callback is stored.
 */
public class GroupInfoCallback2 implements Callback<JSONObject> {
    public GroupInfoCallback2(RoomApi api, Callback next) {
        this.next = next;
    }

    public final Callback next;

    public void onComplete(RequestError error, JSONObject data) {
        // The next callback always gets the error; the room is null unless data and "group_info"
        // are both present.
        ChatRoom room = null;
        if (data != null) {
            JSONObject groupInfo = data.optJSONObject("group_info");
            if (groupInfo != null) {
                room = ChatRoomParser.INSTANCE.parse(groupInfo);
            }
        }
        if (this.next != null) {
            this.next.onComplete(error, room);
        }
    }
}
