/*
 * Persists a room response through OwnedRoomStore.saveOwnedRoom, parses it into a ChatRoom and
 * forwards that room with the request error to a wrapped callback.
 */
package app.chat.api2;

import app.chat3.OwnedRoomStore;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.ChatRoomParser;
import com.brivotec.domain.ChatRoom;

import org.json.JSONObject;

public final class RoomSnapshotCallback implements Callback {
    public final Callback callback;

    public RoomSnapshotCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Callback callback = this.callback;
        JSONObject jSONObject = (JSONObject) result;
        // Saving comes first and does not depend on the callback, so the room is stored even when
        // nobody is notified.
        OwnedRoomStore.saveOwnedRoom(jSONObject);
        ChatRoom parse = ChatRoomParser.INSTANCE.parse(jSONObject);
        if (callback != null) {
            callback.onComplete(requestError, parse);
        }
    }
}
