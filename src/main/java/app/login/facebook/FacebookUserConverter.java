/*
 * Maps a Graph "me" JSON object to a User, using the Facebook id as both id and signature and
 * tagging the account as "fb". Null input yields an empty User; optString gives "" for missing
 * keys, and avatar is set only when picture.data exists.
 */
package app.login.facebook;

import app.login.UserConverter;

import com.brivotec.user.domain.User;

import org.json.JSONObject;

public final class FacebookUserConverter implements UserConverter {
    @Override
    public User convert(Object origin) {
        JSONObject object = (JSONObject) origin;
        User user = new User();
        if (object != null) {
            user.id = object.optString("id");
            user.signature = object.optString("id");
            user.accountType = "fb";
            user.name = object.optString("name");

            JSONObject pictureJSON = object.optJSONObject("picture");
            if (pictureJSON != null) {
                JSONObject dataJSON = pictureJSON.optJSONObject("data");
                if (dataJSON != null) {
                    user.avatar = dataJSON.optString("url");
                }
            }
        }
        return user;
    }
}
