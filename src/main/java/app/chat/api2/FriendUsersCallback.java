/*
 * Parses the "users" array of a successful response into a list of User for the next callback. On
 * an error or a missing body, it forwards the error with a null list.
 */
package app.chat.api2;

import com.brivotec.user.domain.User;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.user.parse.UserListParser;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class FriendUsersCallback implements Callback<JSONObject> {
    public FriendUsersCallback(Callback callback) {
        this.next = callback;
    }
    public final Callback next;

    public final void onComplete(RequestError requestError, JSONObject jsonObject) {
        Callback<List<User>> callback = this.next;
        if (callback != null) {
            if (requestError == null && jsonObject != null) {
                JSONArray usersArray = jsonObject.optJSONArray("users");
                // A missing "users" key passes null to the parser.
                callback.onComplete(null, UserListParser.instance.parse(usersArray));
            } else {
                callback.onComplete(requestError, null);
            }
        }
    }
}
