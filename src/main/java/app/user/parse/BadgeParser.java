/*
 * Converts each element of a JSON array into a Badge through ArrayParser's per-item hook. An
 * element that is not an object, or is an empty object, yields null instead of a Badge. Fields are
 * filled by JSON key as written here, e.g. "cate_id" fills title and "threshold" fills sortOrder.
 */
package app.user.parse;

import com.brivotec.user.domain.Badge;

import net.valnelor.parse.ArrayParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class BadgeParser extends ArrayParser
{
    public static BadgeParser instance = new BadgeParser();

    @Override
    public Object parseItem(JSONArray parent, int index)
    {
        JSONObject json = parent.optJSONObject(index);
        Badge medal = null;
        // optJSONObject returns null when the element is absent or not an object, so those cases
        // also return null.
        if (json != null && json.length() > 0)
        {
            medal = new Badge();
            medal.code = (json.optString("id"));
            medal.title = (json.optString("cate_id"));
            medal.icon = (json.optString("name"));
            medal.level = (json.optInt("medal_level"));
            // Only the exact value 1 counts as true; a missing key or, say, 2 gives false. The
            // same rule applies to "wear" below.
            medal.active = (json.optInt("own", 0) == 1);
            medal.expireTime = (json.optString("created_time"));
            medal.description = (json.optString("description"));
            medal.requiredValue = (json.optInt("score"));
            medal.sortOrder = (json.optInt("threshold"));
            medal.type = json.optInt("position");
            medal.imageUrl = (json.optString("image"));
            medal.displayed = json.optInt("wear", 0) == 1;
            medal.detailUrl = json.optString("user_id");
            medal.remark = json.optString("share_template");
        }
        return medal;
    }
}
