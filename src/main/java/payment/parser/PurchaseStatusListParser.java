/*
 * Parses a JSON array of purchase statuses by passing each element to a single shared
 * PurchaseStatusParser.
 */
package payment.parser;

import net.valnelor.parse.ArrayParser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 购买列表解析器
 */
public class PurchaseStatusListParser extends ArrayParser {

    public PurchaseStatusParser statusParser;

    public PurchaseStatusListParser() {
        this.statusParser = new PurchaseStatusParser();
    }

    @Override
    public Object parseItem(JSONArray array, int index) {
        // A non-object element yields null here, and PurchaseStatusParser then dereferences it at
        // once.
        JSONObject json = array.optJSONObject(index);
        return statusParser.parse(json);
    }
}
