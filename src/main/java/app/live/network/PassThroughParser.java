package app.live.network;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public final class PassThroughParser implements ResponseParser {
    public static final PassThroughParser INSTANCE = new PassThroughParser();

    @Override
    public final Object parse(Object obj) {
        return (JSONObject) obj;
    }
}
