/*
 * Returns the input cast to JSONObject. Null passes through, and any other type fails the cast.
 */
package app.parser;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class JsonPassthroughParser implements ResponseParser {

    @Override
    public Object parse(Object json) {
        return (JSONObject) json;
    }
}
