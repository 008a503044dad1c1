/*
 * Extracts the gifts array from a gift-list response and parses each element with the shared
 * GiftJsonParser. Null results are skipped. A null response or a missing array gives an empty
 * list, never null.
 */
package d.a.a0.a.gift.parser;

import net.valnelor.parse.ResponseParser;

import com.brivotec.gift.sdk.domain.Gift;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GiftListParser implements ResponseParser<List<Gift>, JSONObject> {

    public static final GiftListParser instance = new GiftListParser();

    @Override
    public List<Gift> parse(JSONObject value) {
        List<Gift> giftArray = new ArrayList<>();
        if (value == null) {
            return giftArray;
        }

        JSONArray giftArrays = value.optJSONArray("gifts");
        if (giftArrays == null) {
            return giftArray;
        }

        // The result keeps the order of the response array.
        for (int i = 0; i < giftArrays.length(); i++) {
            Gift gift = (Gift) GiftJsonParser.instance.parse(giftArrays.optJSONObject(i));
            if (gift != null) {
                giftArray.add(gift);
            }
        }
        return giftArray;
    }
}
