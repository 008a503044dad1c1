/*
 * Builds a RankedUserList from the "rewards" array, pairing each entry's reward statistics with a
 * user parsed by UserParser.instance, then passes the "rewards_info" object to
 * TaskInfoParser.parseRewardsInfo.
 */
package app.parser;

import app.model2.MatchStats;
import app.model2.RankedUser;
import app.model2.RankedUserList;
import app.user.parse.UserParser;
import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardListParser implements ResponseParser {
    @Override
    public Object parse(Object value) {
        // The response must be non-null because it is read without a check.
        JSONObject response = (JSONObject) value;
        RankedUserList rankedUserList = new RankedUserList();
        JSONArray rewards = response.optJSONArray("rewards");
        ArrayList<RankedUser> rankedUsers = new ArrayList<>();
        int i = 0;
        // i is advanced in both branches, so a non-object element is skipped without ending the
        // loop.
        if (rewards != null) {
            while (i < rewards.length()) {
                JSONObject reward = rewards.optJSONObject(i);
                if (reward == null) {
                    i++;
                } else {
                    RankedUser rankedUser = new RankedUser();
                    JSONObject rewardInfo = reward.optJSONObject("reward_info");
                    if (rewardInfo != null) {
                        // Available coins go to wins, the recharged amount to losses and the task
                        // phase to draws. A reward without "reward_info" leaves stats unset.
                        MatchStats stats = new MatchStats();
                        stats.wins = rewardInfo.optInt("avaliable_coins");
                        stats.losses = rewardInfo.optInt("recharged");
                        rewardInfo.optString("recharged_at");
                        stats.draws = rewardInfo.optInt("task_phase");
                        rankedUser.stats = stats;
                    }
                    JSONObject user = reward.optJSONObject("user");
                    // A missing "user" object leaves user unset, but the entry is still added to
                    // the list.
                    if (user != null) {
                        rankedUser.user = UserParser.instance.parse(user);
                    }
                    rankedUsers.add(rankedUser);
                    i++;
                }
            }
        }
        rankedUserList.members = (rankedUsers);
        JSONObject rewardsInfo = response.optJSONObject("rewards_info");
        TaskInfoParser.parseRewardsInfo(rewardsInfo);
        return rankedUserList;
    }
}
