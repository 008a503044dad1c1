/*
 * Parses each element of a JSON gift array by delegating to the shared GiftJsonParser, so array
 * responses yield Gift objects built exactly as list responses do.
 */
package d.a.a0.a.gift.parser;

import net.valnelor.parse.ArrayParser;

import com.brivotec.gift.sdk.domain.Gift;

import org.json.JSONArray;

public class GiftArrayParser extends ArrayParser {

    public static final GiftArrayParser instance = new GiftArrayParser();

    @Override
    public Object parseItem(JSONArray data, int index) {
        return (Gift) GiftJsonParser.instance.parse(data.optJSONObject(index));
    }
}
