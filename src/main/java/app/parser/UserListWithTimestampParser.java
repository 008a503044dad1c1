/*
 * Parses a response into a UserListWithTimestamp: the "users" array through UserListParser and the
 * "read_tag" long. A null input gives an empty list with read tag 0. A missing or empty array
 * gives an empty list with the response's read_tag. The constructor's type argument is not stored,
 * and every result is built with the value 2.
 */
package app.parser;

import app.model2.UserListWithTimestamp;

import com.brivotec.user.domain.User;

import java.util.ArrayList;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserListWithTimestampParser implements ResponseParser {

    public UserListWithTimestampParser(int type) {
    }

    @Override
    public Object parse(Object obj) {
        JSONObject result = (JSONObject) obj;

        ArrayList<User> users = new ArrayList<>();
        UserListWithTimestamp userList;

        if (result == null) {
            userList = new UserListWithTimestamp(users, 0L, 2);
        } else {
            long readTag = result.optLong("read_tag");
            JSONArray array = result.optJSONArray("users");

            if (array != null && array.length() > 0) {
                users.addAll(app.user.parse.UserListParser.instance.parse(array));
                userList = new UserListWithTimestamp(users, readTag, 2);
            } else {
                userList = new UserListWithTimestamp(users, readTag, 2);
            }
        }

        return userList;
    }
}
