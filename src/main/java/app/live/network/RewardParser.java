package app.live.network;

import app.model2.IndexedText;
import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public final class RewardParser implements ResponseParser {
    public static final RewardParser INSTANCE = new RewardParser();

    @Override
    public final Object parse(Object response) {
        JSONObject json = (JSONObject) response;
        // Default result is index -1 with empty text. It is returned for a null response, a
        // missing "data" object, or a coin count of 0 or less.
        IndexedText rewardInfo = new IndexedText(-1, "");
        if (json != null) {
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                // optInt gives 0 when the key is absent, so a missing field also yields the
                // default.
                int receivedCoin = data.optInt("reward_coin_received");
                String receivedMsg = data.optString("msg");
                if (receivedCoin > 0) {
                    rewardInfo = new IndexedText(receivedCoin, receivedMsg);
                }
            }
        }

        return rewardInfo;
    }
}
