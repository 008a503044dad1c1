/*
 * Turns a paged user response into a UserSearchResult holding new_count, total_count and the users
 * parsed one by one from "data". A null input gives both counts as 0 and an empty list.
 */
package app.parser;

import app.model2.UserSearchResult;
import app.user.parse.UserParser;

import com.brivotec.user.domain.User;

import java.util.ArrayList;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserPageParser implements ResponseParser {

    @Override
    public Object parse(Object obj) {

        UserSearchResult searchResult;

        JSONObject result = (JSONObject) obj;

        if (result != null) {

            int newCount = result.optInt("new_count");
            int totalCount = result.optInt("total_count");
            ArrayList<User> users = new ArrayList<>();

            JSONArray data = result.optJSONArray("data");

            if (data != null) {
                int i = 0;
                int size = data.length();
                while (i < size) {
                    JSONObject item = data.optJSONObject(i);
                    // Every element is passed to UserParser, including one that optJSONObject
                    // turns into null, so the list length always equals the array length.
                    User user = UserParser.instance.parse(item);
                    users.add(user);
                    ++i;
                }
            }

            searchResult = new UserSearchResult(newCount, totalCount, users);
        } else {
            searchResult = new UserSearchResult(0, 0, new ArrayList<>());
        }

        return searchResult;
    }
}
