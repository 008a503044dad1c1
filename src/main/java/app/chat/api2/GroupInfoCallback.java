/*
 * Turns a group status response into a single RoomStatusListener.onStatus call. That call carries
 * the room parsed from "group_info", the "valid_group" flag and the user parsed from "user_info",
 * along with the request error.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.ChatRoomParser;
import app.user.parse.UserParser;
import com.brivotec.domain.ChatRoom;
import com.brivotec.user.domain.User;

import org.json.JSONObject;

public final class GroupInfoCallback implements Callback {
    public final RoomApi.RoomStatusListener listener;

    public GroupInfoCallback(RoomApi.RoomStatusListener roomStatusListener) {
        this.listener = roomStatusListener;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        User parse;
        ChatRoom parse2;
        boolean valid;
        RoomApi.RoomStatusListener roomStatusListener = this.listener;
        JSONObject jSONObject = (JSONObject) result;

        // Nothing is reported without a listener, or for a success without a body. A failed
        // request arrives with a null body and still reaches the listener.
        if (roomStatusListener != null && (jSONObject != null || requestError != null)) {
            // An error takes priority: even if a body came with it, the listener gets a null room,
            // a null user and valid set to false.
            if (requestError != null) {
                parse2 = null;
                parse = null;
                valid = false;
            } else {
                parse2 = ChatRoomParser.INSTANCE.parse(jSONObject.optJSONObject("group_info"));
                // optBoolean gives false when "valid_group" is absent, the same value a failed
                // request reports.
                valid = jSONObject.optBoolean("valid_group");
                parse = UserParser.instance.parse(jSONObject.optJSONObject("user_info"));
            }
            roomStatusListener.onStatus(requestError, valid, parse2, parse);
        }
    }
}
