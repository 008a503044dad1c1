/*
 * Converts the "data" array of a prepare-transaction response into a RechargeOption list, mapping
 * cash, cash type, coin and time fields. A null response or a missing array gives an empty list.
 */
package payment.parser;

import com.brivotec.payment.domain.RechargeOption;

import java.util.ArrayList;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class RechargeOptionListParser implements ResponseParser {

    @Override
    public Object parse(Object obj) {
        JSONObject jsonObj = (JSONObject) obj;
        ArrayList<RechargeOption> options = new ArrayList<>();
        if (jsonObj == null || jsonObj.optJSONArray("data") == null) {
            return options;
        }
        JSONArray array = jsonObj.optJSONArray("data");
        for (int i = 0; i < array.length(); i++) {
            // Elements are not null-checked, so a non-object entry makes the next optString call
            // throw.
            JSONObject item = array.optJSONObject(i);

            String id = item.optString("id");
            String unit = item.optString("cash_type");
            float price = (float) item.optDouble("cash");
            RechargeOption option = new RechargeOption(id, price, unit);
            // "id" is read twice: as the option's string id and as a long for updatedAt, which is
            // 0 when the id is not numeric.
            option.updatedAt = item.optLong("id");
            option.sequence = item.optLong("coin");
            option.timestamp = item.optLong("time");
            options.add(option);
        }
        return options;
    }
}
