/*
 * Maps a user JSON object onto a new User. parse creates a default UserFiller on first use, and
 * the public filler field lets other code install a different mapping. The mapping follows the
 * JSON keys as written, not the field names, e.g. "token" fills phone and "phone" fills signature.
 */
package app.user.parse;

import com.brivotec.user.domain.User;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserParser implements ResponseParser<User, JSONObject>, UserConsumer<User>
{
    public static final UserParser instance = new UserParser();

    public UserFiller filler;

    /**
     * Each string field gets a fixed default for a missing key: "" in most cases, "android" for
     * accountType and "boy" for gender.
     */
    public static class UserFiller<T extends User>
    {
        public void fill(T user, JSONObject json)
        {
            user.id = json.optString("id", "");
            user.remarkName = json.optString("display_id", "");
            user.did = json.optString("did", "");
            user.accountType = json.optString("account_type", "android");
            user.phone = json.optString("token", "");
            user.name = json.optString("name", "");
            user.gender = json.optString("gender", "boy");
            user.nickname = json.optString("announcement", "");
            user.birthday = json.optString("birthday", "");
            user.signature = json.optString("phone", "");
            user.vip = json.optBoolean("eighteen", false);

            // From here several optString and optBoolean calls pass no default, and give "" or
            // false when the key is missing.
            user.avatar = json.optString("avatar");
            user.country = json.optString("original_avatar");
            user.language = json.optString("address");
            user.location = json.optString("email", "");
            user.verified = json.optBoolean("followed");
            user.visible = json.optBoolean("is_first_time_login", false);
            user.online = json.optBoolean("is_default_name", false);
            user.token = json.optString("oid");
            user.coins = json.optInt("fans_count");
            user.points= json.optInt("follow_count");
            user.level = json.optInt("post_count");
            user.sessionId = json.optString("share_user_url");
            JSONArray badgeArrays = json.optJSONArray("medals");
            // badgesJson is set only when "medals" is an array; otherwise it keeps User's default
            // value.
            if (badgeArrays != null)
            {
                user.badgesJson = badgeArrays.toString();
            }
            user.medalsJson = json.optString("country");
            // flags defaults to 0 from "age", and authority defaults to 1 from "level".
            user.flags = json.optInt("age", 0);
            user.authority = json.optInt("level", 1);
        }
    }

    @Override
    public User parse(JSONObject json)
    {
        if (filler == null)
        {
            filler = new UserFiller();
        }
        User user = new User();

        // A new User is returned in every case, but it is filled only when the object has an "id"
        // key; a null or id-less object gives an unfilled User.
        if (json != null && json.has("id"))
        {
            filler.fill(user, json);
        }
        return user;
    }
}
