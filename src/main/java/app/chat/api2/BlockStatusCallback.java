/*
 * Builds a User from a response's "user" object and copies the "image" flag of its "block_list"
 * object into that user's ChatUserExtra. It then hands the user to the next callback along with
 * the original error.
 */
package app.chat.api2;

import app.user.parse.UserParser;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class BlockStatusCallback implements Callback<JSONObject> {
    public BlockStatusCallback(Callback callback) {
        this.next = callback;
    }

    public final Callback next;

    public final void onComplete(RequestError error, JSONObject data) {
        Callback callback = this.next;
        if (callback != null) {
            // With no data, both objects default to empty JSON, so parsing still runs and the flag
            // is set to false.
            JSONObject user = data != null ? data.optJSONObject("user") : new JSONObject();
            JSONObject block_list_json;
            if (data != null) {
                block_list_json = data.optJSONObject("block_list");
            } else {
                block_list_json = new JSONObject();
            }

            User user_data = UserParser.instance.parse(user);
            // block_list_json is null only when data exists but has no "block_list"; the flag then
            // keeps whatever the parser set.
            if (block_list_json != null) {
                ChatUserExtra chat_extra = user_data.getParcelable(ChatUserExtra.class);
                chat_extra.anonymous = block_list_json.optBoolean("image");
            }
            callback.onComplete(error, user_data);
        }
    }
}
