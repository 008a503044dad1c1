/*
 * Parses the users array of a user list event and posts the result to the room view through the
 * handler's viewRef as a UserListCallback, together with the raw data and the message.
 */
package app.chatroom.event.message;

import com.brivotec.user.domain.User;

import app.message.json.JsonIncomeMessage;
import app.user.parse.UserListParser;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserListTask implements Runnable {
    public final MicUsersHandler presenter;
    public final JsonIncomeMessage message;
    public final JSONObject data;

    public UserListTask(MicUsersHandler presenter, JsonIncomeMessage message, JSONObject data) {
        this.presenter = presenter;
        this.message = message;
        this.data = data;
    }

    @Override
    public final void run() {
        MicUsersHandler presenter = this.presenter;
        JsonIncomeMessage message = this.message;
        JSONObject data = this.data;
        boolean equals = "mic_users".equals(message.method) || "mic_pk".equals(message.method) || "mic_counter".equals(message.method);
        JSONArray userArray = data.optJSONArray("users");

        List<User> users = UserListParser.instance.parse(userArray);

        // Only all_users_v2 sets the flag, and that flag is what makes UserListCallback read the
        // count field.
        boolean isOnlineCountUpdate = "all_users_v2".equals(message.method);
        presenter.viewRef.postCallback(new UserListCallback(presenter, isOnlineCountUpdate, data, message, users));
    }
}
