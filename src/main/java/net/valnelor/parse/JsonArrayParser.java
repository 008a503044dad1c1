/*
 * Passes a raw response through cast to JSONArray, so a non-array response throws
 * ClassCastException.
 */
package net.valnelor.parse;

import org.json.JSONArray;

public class JsonArrayParser implements ResponseParser {

    public static final JsonArrayParser INSTANCE = new JsonArrayParser();

    @Override
    public Object parse(Object respons) {
        return (JSONArray) respons;
    }
}
