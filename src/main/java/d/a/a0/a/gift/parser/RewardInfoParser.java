/*
 * Interprets the response to a gift-send request and records the outcome on the GiftSendRequest
 * given at construction, which it then returns. Listeners are notified with 1 before the data is
 * inspected, then with 2 on success or 3 on failure. Asset and crystal timestamps, when present,
 * are copied onto the shared GiftAgent.
 */
package d.a.a0.a.gift.parser;

import net.valnelor.parse.ResponseParser;
import app.core.reward.sdk.GiftAgent;
import app.gift.send.GiftSendRequest;

import org.json.JSONObject;

public class RewardInfoParser implements ResponseParser {

    public final GiftSendRequest rewardInfo;

    public RewardInfoParser(GiftSendRequest rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    @Override
    public Object parse(Object response) {

        JSONObject data = (JSONObject) response;

        rewardInfo.notifyListeners(1);

        if (data != null) {
            long assets_update_ts = data.optLong("assets", -1);
            if (assets_update_ts != -1) {
                GiftAgent.instance.lastRequestTime = assets_update_ts;
            }

            long crystal_update_ts = data.optLong("crystal", -1);
            if (crystal_update_ts != -1) {
                GiftAgent.instance.lastUpdateTime = crystal_update_ts;
            }

            String status = data.optString("status");
            int rewardInfoId = data.optInt("reward_info_id", -1);
            // Success needs both a status of ok in any letter case and a reward_info_id. For
            // example, "OK" with id 42 stores 42 as the status, while "ok" without the id stores
            // -1.
            if (!"ok".equalsIgnoreCase(status) || -1 == rewardInfoId) {
                rewardInfo.status = -1;
                rewardInfo.notifyListeners(3);

            } else {

                rewardInfo.status = rewardInfoId;
                rewardInfo.notifyListeners(2);

                rewardInfo.sentCount = data.optInt("lucky_coin");
                rewardInfo.hitCount = data.optInt("ticket");
            }
        } else {
            rewardInfo.status = -1;
            rewardInfo.notifyListeners(3);
        }

        return rewardInfo;
    }
}
