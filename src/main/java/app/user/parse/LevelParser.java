/*
 * Builds a UserLevel from a level JSON object. data must be a JSONObject: another type fails the
 * cast, and null fails at the first optInt. Missing numeric keys give 0, except "level", which
 * defaults to 1. Missing boolean keys give false.
 */
package app.user.parse;

import app.user.model.UserLevel;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class LevelParser implements ResponseParser
{

    public static LevelParser instance = new LevelParser();

    @Override
    public Object parse(Object data)
    {
        JSONObject json = (JSONObject) data;

        UserLevel userLevel = new UserLevel();
        userLevel.level = (json.optInt("level", 1));
        userLevel.nextLevel = (json.optInt("next_level"));
        json.optInt("next_reward_level");
        userLevel.levelExp = (json.optInt("exp"));
        userLevel.nextLevelExp = (json.optInt("next_level_exp"));
        JSONObject todayAchievement = json.optJSONObject("today_achivement");
        // Without this object, today's exp and expMax keep their default values.
        if (todayAchievement != null)
        {
            // Both values come from the nested object: "obtain" fills exp and "daily_limit" fills
            // expMax, 0 when absent.
            userLevel.exp = (todayAchievement.optInt("obtain"));
            userLevel.expMax = (todayAchievement.optInt("daily_limit"));
        }

        JSONArray currentRewardJsonArray = json.optJSONArray("rewards");
        if (currentRewardJsonArray != null && currentRewardJsonArray.length() > 0)
        {
            JSONObject currentRewardJson = currentRewardJsonArray.optJSONObject(0);
        }
        JSONArray nextRewardJsonArray = json.optJSONArray("next_reward_level_rewards");
        if (nextRewardJsonArray != null && nextRewardJsonArray.length() > 0)
        {
            JSONObject nextRewardJson = nextRewardJsonArray.optJSONObject(0);
        }

        // Stores the raw "achivements" object as is, or null when the key is missing or not an
        // object.
        userLevel.ways = json.optJSONObject("achivements");
        userLevel.enablePicSend = json.optBoolean("enable_pic_send");
        userLevel.enableDalabaSend = json.optBoolean("enable_dalaba_send");
        return userLevel;
    }
}
