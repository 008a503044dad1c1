/*
 * Parses an online-state reply into a list of ConfigEntry built from account and state. Entries
 * are read only when "code" is 200 and "data" is an array; otherwise the returned list is empty,
 * never null.
 */
package d.a.g0.p.im;

import im.push.ConfigEntry;
import net.valnelor.parse.ResponseParser;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OnlineUsersParser implements ResponseParser {
    @Override
    public Object parse(Object target) {
        JSONObject object = (JSONObject) target;
        List<ConfigEntry> result = new ArrayList<ConfigEntry>();

        int code = object.optInt("code");
        JSONArray data = object.optJSONArray("data");
        if (HttpURLConnection.HTTP_OK == code && data != null) {

            for (int i = 0; i < data.length(); i++) {
                JSONObject t = data.optJSONObject(i);
                String account = t.optString("To_Account");
                String stateStr = t.optString("State");
                // 2: online, 0: offline
                int state = 0;
                // The match is exact and case-sensitive: "online" gives 2, while "Online",
                // "offline" or a missing field give 0.
                if ("online".equals(stateStr)) {
                    state = 2;
                }
                result.add(new ConfigEntry(account, state));
            }
        }

        return result;
    }
}
