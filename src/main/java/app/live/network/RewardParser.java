package app.live.network;

import app.model2.IndexedText;
import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public final class RewardParser implements ResponseParser {
    public static final RewardParser INSTANCE = new RewardParser();

    @Override
    public final Object parse(Object response) {
        JSONObject json = (JSONObject) response;
        // Default result is index -1 with empty text, returned for a null response or a missing
        // "data" object. Without coins (0 or less) the index stays -1 but the status text is kept,
        // so "duplicate_bind" and "err_vcode" reach the verify screen.
        IndexedText rewardInfo = new IndexedText(-1, "");
        if (json != null) {
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                // optInt gives 0 when the key is absent, so a missing field also gives index -1.
                int receivedCoin = data.optInt("reward_coin_received");
                String receivedMsg = data.optString("msg");
                rewardInfo = new IndexedText(receivedCoin > 0 ? receivedCoin : -1, receivedMsg);
            }
        }

        return rewardInfo;
    }
}
