/*
 * Sends a room's editable settings as a JSON body to updateChatroom and returns the updated room
 * from the server. On success, the reply's group_info is saved through OwnedRoomStore and parsed
 * into a ChatRoom. An error reaches the caller with a null room.
 */
package app.chat.api2;

import d.a.net.parse.ResponseHandler;

import com.brivotec.domain.ChatRoom;

import app.api.ChatroomInfoApi;
import app.chat.config3.DebugConfig;
import app.chat3.OwnedRoomStore;
import follow.FollowManager;
import app.parser.AppUtils;
import app.parser.ChatRoomParser;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;

import org.json.JSONObject;

import retrofit2.Call;
public class RoomUpdateApi extends ApiProvider<ChatroomInfoApi> {
    public RoomUpdateApi() {
        super(FollowManager.getInstance().getMineRole());
    }

    public void updateRoom(ChatRoom room, final Callback<ChatRoom> callback) {
        JSONObject payload = new JSONObject();
        // Each key is paired with a differently named field: title goes under "url", notice under
        // "name", heat under "room_class", coverImage under "description" and country under
        // "host_label". Keep these pairings when editing either side.
        AppUtils.putJsonSafely(payload, "url", room.title);
        AppUtils.putJsonSafely(payload, "name", room.notice);
        AppUtils.putJsonSafely(payload, "room_class", room.heat);
        AppUtils.putJsonSafely(payload, "description", room.coverImage);
        AppUtils.putJsonSafely(payload, "host_label", room.country);
        // cancel_lucky_number is the inverse of hidden, so a hidden room sends false.
        AppUtils.putJsonSafely(payload, "cancel_lucky_number", !room.hidden);
        AppUtils.putJsonSafely(payload, "enable_auto_mic", room.mine);
        AppUtils.putJsonSafely(payload, "debug_group", DebugConfig.instance.isDebug());
        Call call = this.createService().updateChatroom(room.roomId, ApiProvider.buildJsonBody(payload));
        Callback task = new Callback() {
            @Override
            public void onComplete(RequestError error, Object data) {
                ChatRoom newRoom = null;
                // Without a callback, the reply is ignored entirely, including the OwnedRoomStore
                // save.
                if (callback == null) {
                    return;
                }

                if (error != null) {
                    callback.onComplete(error, null);
                } else {
                    // A success with no body gives the caller a null room and a null error.
                    if (data != null) {
                        JSONObject groupInfo = ((JSONObject)data).optJSONObject("group_info");
                        OwnedRoomStore.saveOwnedRoom(groupInfo);
                        newRoom = ChatRoomParser.INSTANCE.parse(groupInfo);
                    }

                    callback.onComplete(error, newRoom);
                }
            }
        };

        ResponseHandler<JSONObject, ?> parser = new JsonObjectParser<>(task, net.valnelor.parse.JsonObjectParser.INSTANCE);
        call.enqueue(parser);
    }
}
