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
        // The next callback gets nothing unless data and "group_info" are both present, including
        // on error.
        if (data != null) {
            JSONObject obj = data.optJSONObject("group_info");
            if (obj != null && this.next != null) {
                ChatRoom room = ChatRoomParser.INSTANCE.parse(obj);
                this.next.onComplete(error, room);
            }
        }
    }
}
