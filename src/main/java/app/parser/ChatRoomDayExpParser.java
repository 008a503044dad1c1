/*
 * Builds a ChatRoomExp from a daily-experience JSON object, reading current_level, exp into
 * maxExp, day_exp into rewardPoints and noti into desc.
 */
package app.parser;

import com.brivotec.domain.ChatRoomExp;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class ChatRoomDayExpParser implements ResponseParser {

    public static final ChatRoomDayExpParser INSTANCE = new ChatRoomDayExpParser();

    @Override
    public Object parse(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        ChatRoomExp exp = new ChatRoomExp();
        // For null input the returned object keeps its defaults, and missing keys give 0 or empty
        // text.
        if (jsonObject != null) {
            exp.level = jsonObject.optInt("current_level");
            exp.maxExp = jsonObject.optInt("exp");
            exp.rewardPoints = jsonObject.optInt("day_exp");
            exp.desc = jsonObject.optString("noti");
        }

        return exp;
    }
}
