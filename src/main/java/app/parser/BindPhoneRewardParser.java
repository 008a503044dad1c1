/*
 * Builds a BindPhoneReward in which showDialog is set to true on every result; the reward, bind
 * flag and text fields are filled only when status is "ok" in any letter case and a data object is
 * present.
 */
package app.parser;

import com.brivotec.network.domain.BindPhoneReward;
import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class BindPhoneRewardParser implements ResponseParser {

    @Override
    public Object parse(Object value) {
        JSONObject jo = (JSONObject) value;
        BindPhoneReward md = new BindPhoneReward();
        md.showDialog = true;
        if (jo != null) {
            String status = jo.optString("status");
            JSONObject data = jo.optJSONObject("data");

            if ("ok".equalsIgnoreCase(status) && data != null) {
                md.type = data.optInt("reward_coins", -1);
                md.claimed = data.optBoolean("has_bind", false);
                md.text = data.optString("bind_phone", "");
            }
        }
        return md;
    }
}
