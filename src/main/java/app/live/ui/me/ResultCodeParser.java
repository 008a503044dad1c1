package app.live.ui.me;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public final class ResultCodeParser implements ResponseParser {
    public static final ResultCodeParser INSTANCE = new ResultCodeParser();

    @Override
    public final Object parse(Object obj) {
        // optInt gives 0 when "code" is missing or not numeric.
        return ((JSONObject) obj).optInt("code");
    }
}
