package app.live.ui.me;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public final class ResultCodeParserAlt implements ResponseParser {
    public static final ResultCodeParserAlt INSTANCE = new ResultCodeParserAlt();

    @Override
    public final Object parse(Object obj) {
        // optInt gives 0 when "code" is missing or not numeric.
        return ((JSONObject) obj).optInt("code");
    }
}
