/*
 * Flattens a JSON object keyed by level number into one list of SortedItem rewards. Each key's
 * "rewards" array produces one item per element, tagged with that level in priority. The combined
 * list is sorted by SortedItem's natural ordering, so the result does not depend on the order in
 * which the JSONObject yields its keys. A null or empty object returns an empty list.
 */
package app.user.parse;

import android.text.TextUtils;

import app.model.SortedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardParser implements ResponseParser
{

    public static RewardParser instance = new RewardParser();

    @Override
    public Object parse(Object obj)
    {
        JSONObject json = (JSONObject) obj;
        List<SortedItem> rewardList = new ArrayList<>();
        if (json != null && json.length() > 0)
        {
            // For example, {"3":{"rewards":[{"count":5,"type":"coin"}]}} yields one item with
            // priority 3, weight 5 and code "coin".
            Iterator it = json.keys();
            while (it.hasNext())
            {
                String level = (String) it.next();
                // An empty key stops the whole loop, so keys that would have been visited after it
                // are not read.
                if (TextUtils.isEmpty(level))
                {
                    break;
                }
                List<SortedItem> levelRewardList = new ArrayList<>();
                JSONObject levelRewards = json.optJSONObject(level);
                if (levelRewards != null)
                {
                    JSONArray rewardArray = levelRewards.optJSONArray("rewards");
                    if (rewardArray != null && rewardArray.length() > 0)
                    {
                        // A non-object element leaves rewardJson null, and the optInt call on it
                        // then throws.
                        for (int i = 0; i < rewardArray.length(); i++)
                        {
                            JSONObject rewardJson = rewardArray.optJSONObject(i);
                            SortedItem reward = new SortedItem();
                            // The key is parsed again for each reward, so a non-numeric key throws
                            // NumberFormatException only when its array has at least one element.
                            reward.priority = Integer.parseInt(level);
                            reward.weight = rewardJson.optInt("count");
                            reward.code = rewardJson.optString("type");
                            reward.label = rewardJson.optString("url");
                            reward.score = rewardJson.optInt("valid_days");
                            reward.tag = rewardJson.optString("title");
                            levelRewardList.add(reward);
                        }
                    }
                }
                rewardList.addAll(levelRewardList);
            }
        }

        // Collections.sort is stable, so items that compare equal keep the order in which they
        // were added.
        Collections.sort(rewardList);
        return rewardList;
    }
}
