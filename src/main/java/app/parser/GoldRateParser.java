/*
 * Reads "gold" and "rate" from a response's data object into the latitude and longitude fields of
 * a Coordinates.
 */
package app.parser;

import app.model2.Coordinates;

import net.valnelor.parse.ResponseParser;
import org.json.JSONObject;

public class GoldRateParser implements ResponseParser {
    public static final GoldRateParser instance = new GoldRateParser();

    @Override // net.valnelor.parse.ResponseParser
    public Object parse(Object obj) {
        Coordinates coordinates;
        JSONObject json = (JSONObject) obj;
        Coordinates result = null;
        // json is replaced by its "data" object, so the later check covers both a null input and a
        // missing data object; either way the result is null.
        if (json != null) {
            coordinates = new Coordinates();
            json = json.optJSONObject("data");
        } else {
            coordinates = null;
        }
        if (json != null) {
            // optDouble gives NaN for a missing or non-numeric value.
            coordinates.latitude = json.optDouble("gold");
            coordinates.longitude = json.optDouble("rate");
            result = coordinates;
        }
        return result;
    }
}
