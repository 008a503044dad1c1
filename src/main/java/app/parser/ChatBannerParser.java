/*
 * Turns a JSON array of banners into ChatBanner objects, one for each array element, in order.
 * parse always reads the array under "banner"; parseBanners lets a caller pass a different key.
 */
package app.parser;

import com.brivotec.domain.ChatBanner;

import java.util.ArrayList;
import java.util.List;

import net.valnelor.parse.ResponseParser;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChatBannerParser implements ResponseParser {
    /**
     * Shared instance; the class has no instance fields, so one object can serve every caller.
     */
    public static ChatBannerParser instance = new ChatBannerParser();

    @Override // net.valnelor.parse.ResponseParser
    public Object parse(Object obj) {
        // The argument must be a JSONObject or null; any other type throws ClassCastException.
        return parseBanners((JSONObject) obj, "banner");
    }

    public final List<ChatBanner> parseBanners(JSONObject json, String key) {
        ArrayList<ChatBanner> arrayList = new ArrayList<>();
        if (json != null) {
            JSONArray bannerArray = json.optJSONArray(key);
            if (bannerArray != null && bannerArray.length() > 0) {
                for (int i = 0; i < bannerArray.length(); i++) {
                    JSONObject item = bannerArray.optJSONObject(i);
                    // A banner is added even when the element is not an object, so the result is
                    // as long as the array and such an entry keeps ChatBanner's constructor
                    // values.
                    ChatBanner chatBanner = new ChatBanner();
                    if (item != null) {
                        chatBanner.id = item.optString("id");
                        chatBanner.topicType = item.optString("topic_type");
                        chatBanner.link = item.optString("link");
                        chatBanner.lang = item.optString("lang");
                        chatBanner.intro = item.optString("intro");
                        // The image URL and size come from a nested "banner" object; width and
                        // height become 0 when missing, because optInt defaults to 0.
                        JSONObject bannerImage = item.optJSONObject("banner");
                        if (bannerImage != null) {
                            chatBanner.image = bannerImage.optString("img");
                            chatBanner.width = bannerImage.optInt("width");
                            chatBanner.height = bannerImage.optInt("height");
                        }
                    }
                    arrayList.add(chatBanner);
                }
            }
        }
        return arrayList;
    }
}
