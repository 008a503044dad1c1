/*
 * Builds a ChatUserExtra from one chat user's JSON by copying scalar fields and handing props,
 * noble info, medals and taillights to their own parsers. createDefault supplies an empty
 * ChatUserExtra for the base class.
 */
package app.parser;

import com.brivotec.domain.RewardMedal;
import com.brivotec.domain.Taillight;
import com.brivotec.user.ChatUserExtra;
import net.valnelor.list.BaseParser;

import java.util.List;

import org.json.JSONObject;

public class ChatUserExtraParser extends BaseParser {
    @Override
    public Object createDefault() {
        return new ChatUserExtra();
    }

    @Override
    public Object parseObject(JSONObject json) {
        ChatUserExtra extra = new ChatUserExtra();
        // visible is true only when "mic" is exactly the lowercase string "on"; any other value or
        // a missing key gives false.
        extra.visible = "on".equals(json.optString("mic"));
        extra.rank = json.optInt("role");
        extra.muted = json.optBoolean("online");
        extra.blocked = json.optBoolean("is_host_candidate");
        extra.status = json.optInt("contribution");
        extra.timestamp = json.optLong("applied_at");
        extra.avatarUrl = json.optString("family_id");
        extra.nickname = json.optString("family_tag");
        extra.props = PropsInfoParser.INSTANCE.parse(json);
        // lazily create the shared parser instance
        if (NobelInfoParser.instance == null) {
            // The test is repeated inside the lock because another thread may have set the
            // instance while this one was waiting, so only one parser is ever constructed.
            synchronized (NobelInfoParser.class) {
                if (NobelInfoParser.instance == null) {
                    NobelInfoParser.instance = new NobelInfoParser();
                }
            }
        }
        extra.nobelInfo = NobelInfoParser.instance.parse(json);

        List<RewardMedal> medals = RewardMedalListParser.instance.parse(json.optJSONArray("user_medals"));
        // Medals replace the starting contents only when the parsed list is non-empty, so an
        // absent or empty "user_medals" array keeps what the new ChatUserExtra began with.
        if (AppUtils.isNotEmptyCollection(medals)) {
            extra.rewardMedals.clear();
            extra.rewardMedals.addAll(medals);
        }

        List<Taillight> taillights = TaillightParser.INSTANCE.parse(json.optJSONArray("user_taillights"));
        if (AppUtils.isNotEmptyCollection(taillights)) {
            extra.taillights.clear();
            extra.taillights.addAll(taillights);
        }

        // has() is needed because optInt returns 0 for a missing key. A value of 0 gives true, -1
        // gives false, and a missing key gives false.
        extra.enabled = json.has("game_play_position") && json.optInt("game_play_position") >= 0;
        return extra;
    }
}
