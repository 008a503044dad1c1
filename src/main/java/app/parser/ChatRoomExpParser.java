/*
 * Builds a ChatRoomExp from a level JSON object. It reads several numeric level fields and two
 * text fields, plus a list of next-level rewards, each built by ChatroomLevelReward from its own
 * JSON entry.
 */
package app.parser;

import com.brivotec.domain.ChatRoomExp;
import com.brivotec.domain.ChatroomLevelReward;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatRoomExpParser implements ResponseParser {

    public static final ChatRoomExpParser INSTANCE = new ChatRoomExpParser();

    @Override
    public Object parse(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        ChatRoomExp exp = new ChatRoomExp();
        // Null input yields a ChatRoomExp with its defaults rather than null, and missing keys
        // give 0 or empty text.
        if (jsonObject != null) {
            exp.level = jsonObject.optInt("current_level");
            exp.exp = jsonObject.optInt("next_level");
            exp.maxExp = jsonObject.optInt("exp");
            exp.rewardPoints = jsonObject.optInt("level_exp");
            exp.name = jsonObject.optString("rules");
            exp.iconUrl = jsonObject.optString("awards");

            JSONArray rewardArray = jsonObject.optJSONArray("next_level_rewards");
            if (rewardArray != null) {
                for (int i = 0; i < rewardArray.length(); i++) {
                    // Entries are handled in array order with one reward per entry, so the number
                    // of rewards added equals the array length.
                    JSONObject rewardObject = rewardArray.optJSONObject(i);
                    ChatroomLevelReward levelReward = new ChatroomLevelReward(rewardObject);
                    exp.rewards.add(levelReward);
                }
            }
        }

        return exp;
    }
}
