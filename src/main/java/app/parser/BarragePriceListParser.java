package app.parser;

import com.brivotec.domain.ChatBarragePrice;

import java.util.ArrayList;
import java.util.List;

import net.valnelor.parse.ResponseParser;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the room's barrage (danmu) prices, {"data":[{"danmu_id":1,"price":10}, ...]}, into the list that
 * BarragePriceCallback hands the message view; the danmu_id is the one a barrage is sent with.
 */
public final class BarragePriceListParser implements ResponseParser<List<ChatBarragePrice>, JSONObject> {
    public static final BarragePriceListParser INSTANCE = new BarragePriceListParser();

    @Override
    public List<ChatBarragePrice> parse(JSONObject json) {
        List<ChatBarragePrice> prices = new ArrayList<>();
        JSONArray data = json != null ? json.optJSONArray("data") : null;
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item != null) {
                ChatBarragePrice price = new ChatBarragePrice();
                price.danmuId = item.optInt("danmu_id");
                price.price = item.optInt("price");
                prices.add(price);
            }
        }
        return prices;
    }
}
