/*
 * Shared stateless parser for callers that need the JSONObject response itself as the parsed
 * result.
 */
package net.valnelor.parse;

import org.json.JSONObject;

public class JsonObjectParser implements ResponseParser<JSONObject, JSONObject> {
    public static final JsonObjectParser INSTANCE = new JsonObjectParser();

    @Override
    public JSONObject parse(JSONObject respons) {
        // Returns the response unchanged.
        return respons;
    }

}
