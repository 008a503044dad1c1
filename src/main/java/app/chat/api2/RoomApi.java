/*
 * Groups the chatroom-info requests: listing rooms page by page, fetching the room from
 * getMineChatroom, and checking one room's status. Each request is enqueued asynchronously, and
 * its reply is read as a JSONObject and handed to a dedicated callback. Fetching the mine room
 * also saves its group_info through OwnedRoomStore before parsing it into a ChatRoom. Two helpers
 * serve reply handling: one formats a has/limit pair, the other parses a users array and delivers
 * it.
 */
package app.chat.api2;

import d.a.net.parse.ResponseHandler;

import com.brivotec.domain.ChatRoom;
import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ChatroomInfoApi;
import app.chat.config3.DebugConfig;
import app.chat3.OwnedRoomStore;
import follow.FollowManager;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import app.parser.ChatRoomParser;
import app.user.parse.UserListParser;

import okhttp3.ResponseBody;
import retrofit2.Call;
public class RoomApi extends ApiProvider<ChatroomInfoApi> {
    public void fetchRooms(String type, int page, String cursor, Callback<List<ChatRoom>> roomsCallback,
            Callback<Boolean> flagCallback, Callback<String> nextCallback) {
        String next = this.nullIfEmpty(cursor);
        // Each listing request carries DebugConfig's debug flag, and the cursor goes through
        // nullIfEmpty first.
        Call<ResponseBody> call = this.createService().getGameList(type, page, DebugConfig.instance.isDebug(), next);
        // RoomListSettingsCallback turns one response into three callbacks: the room list, a boolean flag
        // and the next cursor.
        RoomListSettingsCallback task = new RoomListSettingsCallback(roomsCallback, flagCallback, nextCallback);
        ResponseHandler<JSONObject, ?> parser = new JsonObjectParser<>(task, net.valnelor.parse.JsonObjectParser.INSTANCE);
        call.enqueue(parser);
    }

    public RoomApi() {
        super(FollowManager.getInstance().getMineRole());
    }

    // Formats the "has"/"limit" pair stored under the given key as " (has/limit)".
    public final String formatLimit(String key, JSONObject data) {
        // For example, {"seats":{"has":3,"limit":8}} with key "seats" gives " (3/8)", and a
        // missing key gives "". Locale.US keeps the output independent of the device locale.
        JSONObject limitJson = data.optJSONObject(key);
        if (limitJson != null) {
            String has = limitJson.optString("has");
            String limit = limitJson.optString("limit");
            return String.format(Locale.US, " (%s/%s)", has, limit);
        }
        return "";
    }

    public final void deliverUsers(JSONObject data, Callback<List<User>> callback) {
        List<User> users = new ArrayList<>();
        // With no data or no "users" array, the callback gets an empty list, and the error it
        // receives is always null.
        if (data != null && data.optJSONArray("users") != null) {
            JSONArray array = data.optJSONArray("users");
            users = UserListParser.instance.parse(array);
        }
        if (callback != null) {
            callback.onComplete(null, users);
        }
    }

    public void fetchCurrentRoom(final Callback<ChatRoom> callback) {
        Call<ResponseBody> call = this.createService().getMineChatroom();
        Callback task = new Callback<JSONObject>() {
            public void onComplete(RequestError error, JSONObject data) {
                if (callback != null) {
                    ChatRoom room = null;
                    if (data != null) {
                        // data now holds the group_info object, which is null if the key is
                        // missing, and that same value is both saved and parsed.
                        data = data.optJSONObject("group_info");
                        OwnedRoomStore.saveOwnedRoom(data);
                        room = ChatRoomParser.INSTANCE.parse(data);
                    }

                    callback.onComplete(error, room);
                }

            }
        };
        ResponseHandler<JSONObject, ?> parser = new JsonObjectParser<>(task, net.valnelor.parse.JsonObjectParser.INSTANCE);
        call.enqueue(parser);
    }

    public void queryRoomStatus(String roomId, RoomStatusListener listener) {
        Call<ResponseBody> call = this.createService().getChatroom(roomId);
        // The listener is handed to GroupInfoCallback, which receives the reply once it has been
        // read as JSON.
        GroupInfoCallback task = new GroupInfoCallback(listener);
        ResponseHandler<JSONObject, ?> parser = new JsonObjectParser<>(task, net.valnelor.parse.JsonObjectParser.INSTANCE);
        call.enqueue(parser);
    }

    /**
     * Reports the error, a boolean result, the room and a user in a single call.
     */
    public interface RoomStatusListener {
        void onStatus(RequestError error, boolean result, ChatRoom room, User user);
    }

}
