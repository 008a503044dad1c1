/*
 * Builds a mixed list from the "data" array in which each element is either a user or an ad;
 * addUserOrAd decides for each element and appends to the list passed in. Because AdWrapper
 * objects go into a List<User>, AdWrapper is a User subtype.
 */
package app.parser;

import android.text.TextUtils;

import app.user.parse.UserParser;
import com.brivotec.network.domain.AdWrapper;
import com.brivotec.user.domain.User;
import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserListParser2 implements ResponseParser<List<User>, JSONObject> {

    public void addUserOrAd(List<User> users, JSONObject item) {
        if (item != null) {
            String adType = item.optString("ad_type");
            // An element whose "ad_type" is missing or empty is treated as a user and kept only
            // when hasId() is true; any other element becomes an ad entry.
            if (TextUtils.isEmpty(adType)) {
                User user = UserParser.instance.parse(item);
                if (user.hasId()) {
                    users.add(user);
                }
            } else {
                AdWrapper wrapper = new AdWrapper();
                // The ad id takes the ad_type string and adType takes the position number. The
                // image URL and link go into adTitle and adUrl only when a "payload" object
                // exists.
                wrapper.adId = item.optString("ad_type");
                wrapper.adType = item.optInt("pos");
                JSONObject payload = item.optJSONObject("payload");
                if (payload != null) {
                    wrapper.adTitle = payload.optString("image_url");
                    wrapper.adUrl = payload.optString("url");
                }

                users.add(wrapper);
            }
        }
    }

    @Override
    public List<User> parse(JSONObject data) {
        List<User> users = new ArrayList<>();
        if (data != null) {
            JSONArray jsonArray = data.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    this.addUserOrAd(users, jsonArray.optJSONObject(i));
                }
            }
        }
        return users;
    }
}
