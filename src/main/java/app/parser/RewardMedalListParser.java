/*
 * Turns a JSON array of medals into RewardMedal objects, one per element, in order.
 */
package app.parser;

import com.brivotec.domain.RewardMedal;

import java.util.ArrayList;
import java.util.List;

import net.valnelor.parse.ResponseParser;
import org.json.JSONArray;
import org.json.JSONObject;

public class RewardMedalListParser implements ResponseParser<List<RewardMedal>, JSONArray> {
    public static final RewardMedalListParser instance = new RewardMedalListParser();

    @Override // net.valnelor.parse.ResponseParser
    public List<RewardMedal> parse(JSONArray jsonArray) {
        ArrayList<RewardMedal> arrayList = new ArrayList<>();
        // A null or empty array gives an empty list, not null.
        if (!(jsonArray == null || jsonArray.length() <= 0)) {
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = jsonArray.optJSONObject(i);
                RewardMedal rewardMedal = new RewardMedal();
                // A non-object element still adds a medal with default fields, so the list is as
                // long as the array.
                if (item != null) {
                    // Numeric ids become strings; a missing id gives "0" because optInt defaults
                    // to 0.
                    rewardMedal.level = String.valueOf(item.optInt("id"));
                    rewardMedal.medalType = String.valueOf(item.optInt("medal_id"));
                    rewardMedal.iconUrl = item.optString("name");
                    rewardMedal.description = item.optString("image");
                    rewardMedal.color = item.optString("svga");
                    rewardMedal.expireTime = item.optLong("time_left");
                    boolean worn = false;
                    // Only the exact value 1 marks the medal as worn; 0, 2 or a missing key leave
                    // it false.
                    if (item.optInt("wear_status") == 1) {
                        worn = true;
                    }
                    rewardMedal.worn = worn;
                }
                arrayList.add(rewardMedal);
            }
        }
        return arrayList;
    }
}
