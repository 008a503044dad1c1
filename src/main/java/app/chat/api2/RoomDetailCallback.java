/*
 * Stores the room response through OwnedRoomStore.saveOwnedRoom, then parses it with
 * ChatRoomParser and hands the room and the request error to a wrapped callback.
 */
package app.chat.api2;

import app.chat3.OwnedRoomStore;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.ChatRoomParser;
import com.brivotec.domain.ChatRoom;

import org.json.JSONObject;

public final class RoomDetailCallback implements Callback {
    public final Callback callback;

    public RoomDetailCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Callback callback = this.callback;
        JSONObject jSONObject = (JSONObject) result;
        // The save runs before the callback check, so it happens even when no callback was given.
        OwnedRoomStore.saveOwnedRoom(jSONObject);
        ChatRoom parse = ChatRoomParser.INSTANCE.parse(jSONObject);
        if (callback != null) {
            callback.onComplete(requestError, parse);
        }
    }
}
