/*
 * Maps one element of a received-gift JSON array to a GiftItemInfo holding id, count, name and
 * image URL. A non-object element yields null; missing numbers default to 0 and missing strings to
 * an empty string.
 */
package d.a.a0.a.gift.parser;

import net.valnelor.parse.ArrayParser;
import app.gift.send.GiftItemInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class GiftCountParser extends ArrayParser {

    @Override
    public Object parseItem(JSONArray data, int index) {
        GiftItemInfo giftItemInfo = null;
        JSONObject jsonObject = data.optJSONObject(index);
        if (jsonObject != null) {
            int id = jsonObject.optInt("gift_id");
            int count = jsonObject.optInt("gift_count");
            String imgUrl = jsonObject.optString("url");
            String name = jsonObject.optString("name");
            giftItemInfo = new GiftItemInfo(id, count, name, imgUrl);
        }
        return giftItemInfo;
    }
}
