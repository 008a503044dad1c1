/*
 * Turns a JSON object holding receive and send coin totals into a map keyed receivedCoin and
 * sendCoin. A missing field becomes -1, and a null response gives an empty map.
 */
package d.a.a0.a.gift.parser;

import net.valnelor.parse.ResponseParser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class CoinMapParser implements ResponseParser {
    @Override
    public Object parse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        Map<String,Long> coinMap = new HashMap<>();
        if (jsonObject != null) {
            long receiveCoin = jsonObject.optLong("receive", -1);
            long sendCoin = jsonObject.optLong("send", -1);
            coinMap.put("receivedCoin",receiveCoin);
            coinMap.put("sendCoin",sendCoin);
        }
        return coinMap;
    }
}
