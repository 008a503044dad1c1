package net.valnelor.parse;

import org.json.JSONObject;

public class JsonObjectParser implements ResponseParser {
    public static final JsonObjectParser INSTANCE = new JsonObjectParser();

    @Override
    public Object parse(Object respons) {
        // Returns the response unchanged; a non-JSONObject response throws ClassCastException.
        return (JSONObject) respons;
    }

}
