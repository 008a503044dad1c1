/*
 * Turns the "system_accounts" array into MessageItem objects, one per element. A null input or a
 * missing or empty array gives an empty list.
 */
package app.parser;

import com.brivotec.network.domain.MessageItem;
import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SystemAccountListParser implements ResponseParser {

    public static SystemAccountListParser instance;

    @Override
    public Object parse(Object value) {
        JSONObject jsonObject = (JSONObject) value;
        List<MessageItem> result = new ArrayList<>();

        if (jsonObject != null) {
            JSONArray accounts = jsonObject.optJSONArray("system_accounts");
            if (accounts != null && accounts.length() > 0) {
                for (int i = 0; i < accounts.length(); i++) {
                    JSONObject account = accounts.optJSONObject(i);
                    MessageItem user = new MessageItem();
                    // A non-object element still adds a MessageItem left at its defaults, so the
                    // list length always equals the array length.
                    if (account != null) {
                        // The account type goes to sender, image to avatar, name to text, count to
                        // type, time to timestamp and text to extra.
                        user.sender = account.optString("type");
                        user.avatar = account.optString("image");
                        user.text = account.optString("name");
                        user.type = account.optInt("count");
                        user.timestamp = account.optLong("time");
                        user.extra = account.optString("text");
                    }
                    result.add(user);
                }
            }
        }
        return result;
    }
}
