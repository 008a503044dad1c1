/*
 * Turns a response holding a goods_detail array into a list of ProductUsage, one per array entry.
 * A null response or a missing or empty array gives an empty list, never null.
 */
package app.store.parser;

import net.valnelor.parse.ResponseParser;
import store.usage.ProductUsage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoodsDetailParser implements ResponseParser {

    public static GoodsDetailParser INSTANCE = new GoodsDetailParser();

    @Override
    public Object parse(Object data) {
        JSONObject json = (JSONObject) data;
        List<ProductUsage> goodDetailList = new ArrayList<>();
        if (json != null) {
            JSONArray goods = json.optJSONArray("goods_detail");
            if (goods != null && goods.length() > 0) {
                // Entries that are not JSON objects still add a default ProductUsage, so indexes
                // stay aligned with the array.
                for (int i = 0; i < goods.length(); i++) {
                    JSONObject good = goods.optJSONObject(i);
                    ProductUsage goodInfo = new ProductUsage();
                    if (good != null) {
                        // Each key is copied into the field assigned here, so id lands in type,
                        // price in expireTime, duration in count, duration_type in tag,
                        // original_price in level and currency in description; absent keys give 0
                        // or an empty string.
                        goodInfo.type = good.optInt("id");
                        goodInfo.expireTime = good.optLong("price");
                        goodInfo.count = good.optInt("duration");
                        goodInfo.tag = good.optString("duration_type");
                        goodInfo.level = good.optInt("original_price");
                        good.optLong("discount_start_time");
                        good.optLong("discount_end_time");
                        goodInfo.description = good.optString("currency");
                    }
                    goodDetailList.add(goodInfo);
                }
            }
        }
        return goodDetailList;
    }
}
