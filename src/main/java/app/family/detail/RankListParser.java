package app.family.detail;

import app.user.parse.UserParser;

import com.brivotec.user.domain.User;

import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the family member ranks index (LeaderboardApi.getFamilyMemberRanks): the "data" array
 * holds one entry per ranking, in the order the detail header shows them (gifts received, gifts
 * sent, game); each gives its top user, under "user" or as the entry itself. A ranking without a
 * top user keeps its place as an empty User, so the later rankings keep their positions.
 */
public final class RankListParser implements ResponseParser<List<User>, JSONObject> {
    public static final RankListParser INSTANCE = new RankListParser();

    @Override
    public List<User> parse(JSONObject json) {
        List<User> ranks = new ArrayList<>();
        JSONArray data = json != null ? json.optJSONArray("data") : null;
        if (data == null) {
            return ranks;
        }
        for (int i = 0; i < data.length(); i++) {
            JSONObject entry = data.optJSONObject(i);
            if (entry == null) {
                ranks.add(new User());
                continue;
            }
            JSONObject user = entry.optJSONObject("user");
            ranks.add(UserParser.instance.parse(user != null ? user : entry));
        }
        return ranks;
    }
}
