/*
 * Turns an array of reason groups into Roster objects. Each roster holds a title from the "reason"
 * object and the users listed under it, and every user carries a ChatUserExtra whose remark is the
 * user's "live_room_id".
 */
package app.parser;

import app.social.Roster;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

import net.valnelor.parse.ResponseParser;
import org.json.JSONArray;
import org.json.JSONObject;

public class UserReasonListParser implements ResponseParser {
    public static UserReasonListParser instance = new UserReasonListParser();

    @Override // net.valnelor.parse.ResponseParser
    public Object parse(Object obj) {
        // A null array returns null, not an empty list; an empty array returns an empty list.
        JSONArray jsonArray = (JSONArray) obj;
        ArrayList arrayList = null;
        if (jsonArray != null) {
            arrayList = new ArrayList();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.optJSONObject(i);
                // Each element is used without a null check, so every element must be an object.
                JSONObject reason = item.optJSONObject("reason");
                JSONArray userArray = item.optJSONArray("users");
                Roster roster = new Roster();
                // Without a "reason" object, the roster name keeps its default.
                if (reason != null) {
                    roster.name = reason.optString("title");
                }
                if (userArray != null && userArray.length() > 0) {
                    // roster.users must already be a list, since the parsed users are collected
                    // separately and then added to it in one call.
                    List users = roster.users;
                    ArrayList userList = new ArrayList();
                    for (int i2 = 0; i2 < userArray.length(); i2++) {
                        User user = new User();
                        // Each user element is dereferenced directly, so it must be an object too.
                        JSONObject userJson = userArray.optJSONObject(i2);
                        user.avatar = userJson.optString("avatar");
                        // The "followed" flag is stored in verified.
                        user.verified = userJson.optBoolean("followed");
                        user.id = userJson.optString("id");
                        user.name = userJson.optString("name");
                        ChatUserExtra chatUserExtra = new ChatUserExtra();
                        chatUserExtra.remark = userJson.optString("live_room_id");
                        user.extraParcelable = chatUserExtra;
                        userList.add(user);
                    }
                    users.addAll(userList);
                }
                arrayList.add(roster);
            }
        }
        return arrayList;
    }
}
