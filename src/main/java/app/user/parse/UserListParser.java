package app.user.parse;

import net.valnelor.parse.ArrayParser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses each array element with the shared UserParser, so a non-object element is passed in as
 * null and yields an empty User.
 */
public class UserListParser extends ArrayParser
{

    public static final UserListParser instance = new UserListParser();

    @Override
    public Object parseItem(JSONArray parent, int index)
    {
        JSONObject json = parent.optJSONObject(index);
        return UserParser.instance.parse(json);
    }
}
