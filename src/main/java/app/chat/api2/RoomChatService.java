/*
 * Each method sends a chat room action through a fresh ChatroomApi service and enqueues the
 * Retrofit call, which runs asynchronously. Bodies are built with AppUtils.putJsonSafely. Actions
 * without a caller callback report through the shared defaultCallback. muteUser reports through
 * blockCallback, and queries wrap the caller's callback with StatusParser, JsonObjectParser or a
 * limit adapter. The room id is read through getRoomId, which fills the roomId cache from the
 * floating room manager on first need.
 */
package app.chat.api2;

import d.a.net.parse.ResponseHandler;

import android.text.TextUtils;

import app.ChatRoomManager;
import app.api.ChatroomApi;
import app.chatroom.event.RoomApi;
import app.chatroom.main.ChatRoomFloatManager;
import follow.FollowManager;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import net.valnelor.parse.JsonObjectParser;
import net.valnelor.parse.StatusParser;
import app.parser.AppUtils;
import com.brivotec.domain.ChatRoom;
import com.brivotec.user.domain.User;

import java.util.Objects;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
/**
 * Implements RoomApi against ChatroomApi. Requests target the id from getRoomId() and report
 * through a ResponseHandler.
 */
public class RoomChatService extends ApiProvider<ChatroomApi> implements RoomApi {
    /**
     * Created once in the constructor and pairs OperationResultToast with JsonObjectParser; this
     * class enqueues it only from muteUser.
     */
    public final ResponseHandler<JSONObject, JSONObject> blockCallback;
    /**
     * One shared handler, pairing NoopCallback with JsonObjectParser, that getDefaultCallback
     * hands to every request using it.
     */
    public final ResponseHandler<JSONObject, JSONObject> defaultCallback;
    /**
     * Cached target room; while it is empty, getRoomId tries to fill it from the open room.
     */
    public String roomId = "";

    /**
     * Posts a body holding "user_id" and reports through BlockUserCallback with StatusParser, not
     * through the default handler.
     */
    @Override
    public void sendMessage(String userId) {
        ChatroomApi api = this.createService();
        String roomId = this.getRoomId();
        JSONObject jSONObject = new JSONObject();
        AppUtils.putJsonSafely(jSONObject, "user_id", userId);
        api.sendMessage(roomId, ApiProvider.buildJsonBody(jSONObject)).enqueue(new d.a.net.parse.JsonObjectParser<>(BlockUserCallback.INSTANCE, StatusParser.INSTANCE));
    }

    public RoomChatService() {
        super(FollowManager.getInstance().getMineRole());
        JsonObjectParser jsonObjectParser;
        // The assignment inside the first call captures JsonObjectParser.INSTANCE, so both
        // handlers share one parser.
        this.defaultCallback = new d.a.net.parse.JsonObjectParser<>(NoopCallback.INSTANCE, jsonObjectParser = JsonObjectParser.INSTANCE);
        this.blockCallback = new d.a.net.parse.JsonObjectParser<>(OperationResultToast.INSTANCE, jsonObjectParser);
    }

    /**
     * Sends an empty JSON object as the body, not a missing body.
     */
    @Override
    public void leaveRoom() {
        ChatroomApi api = this.createService();
        String roomId = this.getRoomId();
        api.leaveChatroom(roomId, ApiProvider.buildJsonBody(new JSONObject())).enqueue(this.getDefaultCallback());
    }

    /**
     * kickUser and banUser send the same body, a single "user_id" string, to different endpoints.
     */
    @Override
    public void kickUser(String userId) {
        ChatroomApi api = this.createService();
        String roomId = this.getRoomId();
        JSONObject jSONObject = new JSONObject();
        AppUtils.putJsonSafely(jSONObject, "user_id", userId);
        api.kickGuest(roomId, ApiProvider.buildJsonBody(jSONObject)).enqueue(this.getDefaultCallback());
    }

    @Override
    public void banUser(String userId) {
        ChatroomApi api = this.createService();
        String roomId = this.getRoomId();
        JSONObject jSONObject = new JSONObject();
        AppUtils.putJsonSafely(jSONObject, "user_id", userId);
        api.banUser(roomId, ApiProvider.buildJsonBody(jSONObject)).enqueue(this.getDefaultCallback());
    }

    /**
     * Applies for a seat with an empty JSON body (no position), on the guest apply endpoint that
     * setRoomMode uses.
     */
    public void resetRoomState() {
        this.createService().applyGuest(this.getRoomId(), ApiProvider.buildJsonBody(new JSONObject())).enqueue(this.getDefaultCallback());
    }

    /**
     * Sends s with the room id; StatusParser turns the response into the Boolean the caller
     * receives.
     */
    @Override
    public void checkFollow(String s, Callback<Boolean> callback) {
        ChatroomApi api = this.createService();
        String roomId = this.getRoomId();
        api.checkFollow(roomId, s).enqueue(new d.a.net.parse.JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }

    @Override
    public void inviteUser(String message, User atUser) {
        // The body always holds "msg"; an "at" object with the user's id and name is added only
        // for a non-null atUser, so null sends a plain text message.
        JSONObject jSONObject = new JSONObject();
        AppUtils.putJsonSafely(jSONObject, "msg", message);
        if (atUser != null) {
            JSONObject result = new JSONObject();
            AppUtils.putJsonSafely(result, "id", atUser.id);
            AppUtils.putJsonSafely(result, "name", atUser.name);
            AppUtils.putJsonSafely(jSONObject, "at", result);
        }

        ChatroomApi api = this.createService();
        String roomId = this.getRoomId();
        api.sendText(roomId, ApiProvider.buildJsonBody(jSONObject)).enqueue(this.getDefaultCallback());
    }

    /**
     * Sends an uploaded picture to the room. The body mirrors what ChatMessageTask reads from a
     * "group_msg_image" message (msg_image.thumb / msg_image.url), with the same "at" object as
     * inviteUser for a reply.
     */
    public void sendImage(String thumbUrl, String imageUrl, User atUser) {
        JSONObject image = new JSONObject();
        AppUtils.putJsonSafely(image, "thumb", thumbUrl);
        AppUtils.putJsonSafely(image, "url", imageUrl);
        JSONObject body = new JSONObject();
        AppUtils.putJsonSafely(body, "msg_image", image);
        if (atUser != null) {
            JSONObject at = new JSONObject();
            AppUtils.putJsonSafely(at, "id", atUser.id);
            AppUtils.putJsonSafely(at, "name", atUser.name);
            AppUtils.putJsonSafely(body, "at", at);
        }
        ChatroomApi api = this.createService();
        api.sendImage(this.getRoomId(), ApiProvider.buildJsonBody(body)).enqueue(this.getDefaultCallback());
    }

    /**
     * LimitCallback2 adapts the parsed JSON object to the Integer the caller expects.
     */
    @Override
    public void fetchUserCount(String s, Callback<Integer> callback) {
        ChatroomApi api = this.createService();
        String roomId = this.getRoomId();
        api.fetchUserCount(roomId, s).enqueue(new d.a.net.parse.JsonObjectParser<>(new LimitCallback2(callback), JsonObjectParser.INSTANCE));
    }

    /**
     * Only s goes into the request with the room id; LimitCallback, not LimitCallback2, produces
     * the Integer.
     */
    @Override
    public void fetchGiftCount(String s, String s2, Callback<Integer> callback) {
        ChatroomApi api = this.createService();
        String roomId = this.getRoomId();
        api.fetchGiftCount(roomId, s).enqueue(new d.a.net.parse.JsonObjectParser<>(new LimitCallback(callback), JsonObjectParser.INSTANCE));
    }

    /**
     * Nests s and url as "thumb" and "url" under "msg", the same inner shape sendImage places
     * under "msg_image".
     */
    @Override
    public void setRoomPasscode(String s, String url, boolean var2) {
        JSONObject image = new JSONObject();
        AppUtils.putJsonSafely(image, "thumb", s);
        AppUtils.putJsonSafely(image, "url", url);
        JSONObject body = new JSONObject();
        AppUtils.putJsonSafely(body, "msg", image);
        ChatroomApi api = this.createService();
        String roomId = this.getRoomId();
        api.setRoomPasscode(roomId, ApiProvider.buildJsonBody(body)).enqueue(this.getDefaultCallback());
    }

    /**
     * Sends no body; the room id alone identifies the target.
     */
    @Override
    public void closeRoom() {
        ChatroomApi api = this.createService();
        String roomId = this.getRoomId();
        api.closeRoom(roomId).enqueue(this.getDefaultCallback());
    }

    /**
     * The caller receives the JSON object as parsed by JsonObjectParser, with no further
     * conversion.
     */
    @Override
    public void fetchRoomInfo(String roomId, Callback<JSONObject> callback) {
        ChatroomApi api = this.createService();
        String currentRoomId = this.getRoomId();
        api.fetchRoomInfo(currentRoomId).enqueue(new d.a.net.parse.JsonObjectParser<>(callback, JsonObjectParser.INSTANCE));
    }

    @Override
    public void fetchRoomList(Callback<JSONObject> callback) {
        ChatroomApi api = this.createService();
        String roomId = this.getRoomId();
        api.fetchRoomList(roomId).enqueue(new d.a.net.parse.JsonObjectParser<>(callback, JsonObjectParser.INSTANCE));
    }

    /**
     * userId is passed as a direct argument, not inside a JSON body.
     */
    @Override
    public void setAdmin(String userId) {
        this.createService().setAdmin(this.getRoomId(), userId).enqueue(this.getDefaultCallback());
    }

    @Override
    public void setRoomMode(int position) {
        JSONObject jSONObject = new JSONObject();
        AppUtils.putJsonSafely(jSONObject, "position", position);
        // Applies for the seat at this position (guest/apply/), which cancelGuestApply withdraws.
        this.createService().applyGuest(this.getRoomId(), ApiProvider.buildJsonBody(jSONObject)).enqueue(this.getDefaultCallback());
    }

    /**
     * The body carries only "mic_position".
     */
    @Override
    public void setSeatState(int micPosition, int var2) {
        JSONObject jSONObject = new JSONObject();
        AppUtils.putJsonSafely(jSONObject, "mic_position", micPosition);
        this.createService().setSeatState(this.getRoomId(), ApiProvider.buildJsonBody(jSONObject)).enqueue(this.getDefaultCallback());
    }

    /**
     * When flag is true, images are blocked and user_id goes out as a number. userId must
     * therefore parse as a decimal int, or Integer.parseInt throws NumberFormatException before
     * any request is made. When flag is false, unblockImage takes the id string as is.
     */
    @Override
    public void muteUser(String userId, boolean flag) {
        Call<ResponseBody> call;
        if (flag) {
            JSONObject jSONObject = new JSONObject();
            AppUtils.putJsonSafely(jSONObject, "user_id", Integer.parseInt(userId));
            AppUtils.putJsonSafely(jSONObject, "block_type", "image");
            ChatroomApi api = this.createService();
            call = api.blockUser(this.getRoomId(), ApiProvider.buildJsonBody(jSONObject));
        } else {
            ChatroomApi api = this.createService();
            call = api.unblockImage(this.getRoomId(), userId);
        }
        // The two branches build different calls but share one handler, enqueued once here.
        call.enqueue(this.blockCallback);
    }

    /**
     * ChatRoomManager.getInstance() must return non-null, or this throws NullPointerException
     * before the handler is returned.
     */
    public ResponseHandler<JSONObject, JSONObject> getDefaultCallback() {
        Objects.requireNonNull(ChatRoomManager.getInstance());
        return this.defaultCallback;
    }

    // Falls back to the currently open chat room when no id is cached yet.
    public String getRoomId() {
        // TextUtils.isEmpty treats null and empty alike, so a roomId cleared to either one
        // triggers a new lookup.
        if (TextUtils.isEmpty(roomId)) {
            ChatRoom chatRoom = ChatRoomFloatManager.getInstance().getChatRoom();
            // With no open room the cache stays empty and the request goes out with that empty id.
            // Once filled, this method does not refresh the id when a different room opens.
            if (chatRoom != null) {
                this.roomId = chatRoom.roomId;
            }
        }
        return roomId;
    }

    /**
     * Sends i as a direct argument to setRoomPublicPrivate, with no JSON body.
     */
    @Override
    public void setMicPosition(int i, int i1) {
        this.createService().setRoomPublicPrivate(this.getRoomId(), i).enqueue(this.getDefaultCallback());
    }

    @Override
    public void reportRoomEvent(String msg, String name) {
        ChatroomApi api = this.createService();
        String roomId = this.getRoomId();
        // The body holds "msg" and "name" exactly as given.
        JSONObject jSONObject = new JSONObject();
        AppUtils.putJsonSafely(jSONObject, "msg", msg);
        AppUtils.putJsonSafely(jSONObject, "name", name);
        api.reportRoomEvent(roomId, ApiProvider.buildJsonBody(jSONObject)).enqueue(this.getDefaultCallback());
    }

    /**
     * Sends "user_id" and "method" in the body and reports through the default handler.
     */
    public void reportUser(String userId, String method) {
        JSONObject jSONObject = new JSONObject();
        AppUtils.putJsonSafely(jSONObject, "user_id", userId);
        AppUtils.putJsonSafely(jSONObject, "method", method);
        this.createService().reportUser(this.getRoomId(), ApiProvider.buildJsonBody(jSONObject)).enqueue(this.getDefaultCallback());
    }

    /**
     * Sends s with the room id; StatusParser converts the response into the caller's Boolean.
     */
    @Override
    public void joinRoomWithPasscode(String s, String str, Callback<Boolean> callback) {
        ChatroomApi api = this.createService();
        String roomId = this.getRoomId();
        api.joinRoomWithPasscode(roomId, s).enqueue(new d.a.net.parse.JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }
}
