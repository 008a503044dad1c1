/*
 * Applies a parsed user list event to the room view on the main thread. When the event is flagged
 * as an online-count update, the count is applied first. The method then decides which list update
 * runs; mic_users and mic_pk also build the seat cards through MicUsersHandler.buildMicUsers.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

import app.chatroom.event.WeakHandler;
import app.message.json.JsonIncomeMessage;
import app.social.BattleState;
import app.social.MatchResult;
import app.social.UserCard;

import java.util.List;

import org.json.JSONObject;

public final class UserListCallback implements WeakHandler.Callback {
    public final MicUsersHandler view;
    public final boolean isOnlineCountUpdate;
    public final JSONObject data;
    public final JsonIncomeMessage message;
    public final List users;

    public UserListCallback(MicUsersHandler view, boolean isOnlineCountUpdate, JSONObject data, JsonIncomeMessage message, List users) {
        this.view = view;
        this.isOnlineCountUpdate = isOnlineCountUpdate;
        this.data = data;
        this.message = message;
        this.users = users;
    }

    @Override
    public final void accept(Object roomView) {
        MicUsersHandler defaultMicUserHandler = this.view;
        boolean isOnlineCountUpdate = this.isOnlineCountUpdate;
        JSONObject jsonObject = this.data;
        JsonIncomeMessage jsonIncomeMessage = this.message;
        List list = this.users;

        ChatRoomInterfaceView callback = (ChatRoomInterfaceView) roomView;
        // Example: an all_users_v2 event updates only the online count, since its method has no
        // case below.
        if (isOnlineCountUpdate) {
            callback.onUpdateOnlineCount(jsonObject.optInt("count"));
        }
        List<UserCard> buildMicUsers;
        switch (jsonIncomeMessage.method) {
            case "mic_users":
                MatchResult matchResult = null;
                JSONObject optJSONObject = ((JSONObject) jsonIncomeMessage.data).optJSONObject("counter");
                // An empty or missing counter object gives no MatchResult, so the plain mic-users
                // update runs instead of the gift-count one.
                if (optJSONObject != null && optJSONObject.length() > 0) {
                    matchResult = new MatchResult(optJSONObject);
                }
                if (matchResult != null) {
                    callback.onUpdateGiftCountInfo(list, defaultMicUserHandler.buildMicUsers(list, jsonIncomeMessage, matchResult), matchResult);
                    return;
                } else {
                    callback.onUpdateMicUsers(list, defaultMicUserHandler.buildMicUsers(list, jsonIncomeMessage, null));
                    return;
                }
            case "all_users":
                callback.onUpdateAllUsers(list);
                return;
            case "mic_apply_users":
                callback.onUpdateMicApplyUsers(list);
                return;
            case "mic_pk":
                buildMicUsers = defaultMicUserHandler.buildMicUsers(list, jsonIncomeMessage, null);
                JSONObject pkJson = ((JSONObject) jsonIncomeMessage.data).optJSONObject("pk");
                BattleState state = null;
                // A missing or empty pk object passes a null BattleState.
                if (pkJson != null && pkJson.length() > 0) {
                    state = new BattleState(pkJson);
                }
                callback.onUpdatePkInfo(list, buildMicUsers, state);
                return;
            // Other methods, mic_counter among them, change nothing here apart from the online
            // count above.
            default:
        }
    }
}
