package app.chat.room.battle;

import org.json.JSONArray;

import app.social.TimedFlag;
import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the PK duration list (a JSON array of durations) into TimedFlag options for the inner
 * battle time picker, none of them selected yet.
 */
public class PkTimeParser implements ResponseParser {

    public static final PkTimeParser INSTANCE = new PkTimeParser();

    @Override
    public Object parse(Object response) {
        JSONArray array = (JSONArray) response;
        List<TimedFlag> flags = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                flags.add(new TimedFlag(array.optLong(i)));
            }
        }
        return flags;
    }
}
