/*
 * Handles a join-room reply by parsing its "group_info" object into a ChatRoom for the next
 * callback. When CurrentUserManager.isUser matches the stored room id, it also saves that object
 * to OwnedRoomStore under "joined_room". An error or an empty body reaches the next callback as
 * the error with a null room.
 */
package app.chat.api2;

import org.json.JSONObject;

import app.chat3.OwnedRoomStore;
import app.parser.ChatRoomParser;
import app.user.CurrentUserManager;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class JoinRoomCallback implements Callback<JSONObject> {
    public final Callback next;
    public final String roomId;

    public JoinRoomCallback(Callback next, String roomId) {
        this.next = next;
        this.roomId = roomId;
    }

    public final void onComplete(RequestError error, JSONObject data) {
        Callback next_callback = this.next;
        String roomId = this.roomId;
        // Without a next callback nothing happens at all, not even the save.
        if (next_callback != null) {
            if (error == null && data != null) {
                JSONObject group_info = data.optJSONObject("group_info");
                if (CurrentUserManager.getInstance().isUser(roomId)) {
                    OwnedRoomStore.instance.save(group_info, "joined_room");
                }
                
                next_callback.onComplete(null, ChatRoomParser.INSTANCE.parse(group_info));
            } else {
                next_callback.onComplete(error, null);
            }
        }
    }
}
