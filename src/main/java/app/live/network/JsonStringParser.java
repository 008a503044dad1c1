package app.live.network;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public final class JsonStringParser implements ResponseParser {
    public static final JsonStringParser INSTANCE = new JsonStringParser();

    @Override
    public final Object parse(Object obj) {
        JSONObject json = (JSONObject) obj;
        String message = "";
        if (json != null) {
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                message = data.optString("msg");
            }
        }
        return message;
    }
}
