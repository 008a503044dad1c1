/*
 * Builds a MatchEntrance from the response's "data" object: a display flag, a user count stored in
 * ordinal, and the "images" array as a list of strings. A null response or missing data leaves
 * every field at its default.
 */
package app.parser;

import com.brivotec.network.domain.MatchEntrance;
import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MatchEntranceParser implements ResponseParser {

    @Override
    public Object parse(Object value) {
        JSONObject md = (JSONObject) value;

        MatchEntrance me = new MatchEntrance();
        if (md != null) {
            JSONObject jo = md.optJSONObject("data");
            if (jo != null) {
                me.enabled = jo.optBoolean("display");
                me.ordinal = jo.optInt("user_count");
                jo.optInt("price");
                jo.optInt("available_free_minutes");
                JSONArray array = jo.optJSONArray("images");
                // labels is set whenever data exists, so it is an empty list rather than null when
                // "images" is absent.
                ArrayList<String> labels = new ArrayList<>();
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        labels.add(array.optString(i));
                    }
                }
                me.labels = labels;
            }
        }
        return me;
    }
}
