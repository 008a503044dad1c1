/*
 * Builds RechargeInfo from a wallet response. The coin balance comes from "assets.coin", the
 * purchasable plans from the "plan" array and the count of pending transactions from
 * "pending_trans_count". parse creates the RechargeInfo first and then lets parsePlans add options
 * to it.
 */
package payment.parser;

import com.brivotec.payment.domain.RechargeOption;

import net.valnelor.parse.ResponseParser;
import payment.model.RechargeInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 充值信息的解析器
 */

public class RechargeInfoParser implements ResponseParser {

    @Override
    public Object parse(Object obj) {
        JSONObject jsonObj = (JSONObject) obj;
        JSONObject assetsObj = jsonObj.optJSONObject("assets");
        // A missing "assets" object leaves the balance at 0.
        long coin = 0;
        if (assetsObj != null) {
            coin = assetsObj.optLong("coin");
        }
        RechargeInfo info = new RechargeInfo(coin);
        JSONArray planArray = jsonObj.optJSONArray("plan");
        // Without a plan array the options list stays empty, not null.
        if (planArray != null && planArray.length() > 0) {
            parsePlans(planArray, info);
        }
        info.pendingCount = jsonObj.optInt("pending_trans_count");
        return info;
    }

    public void parsePlans(JSONArray planArray, RechargeInfo info) {
        for (int i = 0; i < planArray.length(); i++) {
            JSONObject item = planArray.optJSONObject(i);
            if (item == null) {
                continue;
            }
            String id = item.optString("id");
            // A missing price parses as NaN.
            float price = (float) item.optDouble("price");
            String priceUnit = item.optString("unit");

            RechargeOption option = new RechargeOption(id, price, priceUnit);
            option.sequence = item.optLong("coin");
            option.bonus = item.optInt("label");
            // An explicit default keeps the name an empty string when "discount" is absent.
            option.name = item.optString("discount", "");
            option.enabled = item.optBoolean("can_purchase");
            // Duplicate plans are removed through RechargeInfo.addOption.
            info.addOption(option);
        }
    }
}
