/*
 * Runs the base UserFiller first, then also fills extraParcelable by parsing the same JSON with
 * ChatUserExtraParser.
 */
package app.user;

import android.os.Parcelable;

import com.brivotec.user.domain.User;

import app.parser.ChatUserExtraParser;

import app.user.parse.UserParser;

import org.json.JSONObject;

public class UserParcelMapper extends UserParser.UserFiller<User> {

    @Override
    public void fill(User user, JSONObject json) {
        super.fill(user, json);

        // The parser's result is cast to Parcelable, so a non-Parcelable result throws
        // ClassCastException.
        user.extraParcelable = (Parcelable) new ChatUserExtraParser().parse(json);
    }
}
