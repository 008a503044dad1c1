package app.core.base.utils;

import app.social.TimeItem;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the gift counter settings answer (GET counter/settings/?mode_id=) into the time-limit
 * options: one TimeItem per entry of "durations", a duration in seconds, the same value the start
 * request sends as "dur". A missing answer or array gives an empty list.
 */
public class DefaultParser implements ResponseParser<List<TimeItem>, JSONObject> {

    public static final DefaultParser INSTANCE = new DefaultParser();

    @Override
    public List<TimeItem> parse(JSONObject jsonObject) {
        List<TimeItem> items = new ArrayList<>();
        JSONArray durations = jsonObject != null ? jsonObject.optJSONArray("durations") : null;
        if (durations != null) {
            for (int i = 0; i < durations.length(); i++) {
                items.add(new TimeItem(durations.optLong(i)));
            }
        }
        return items;
    }
}
