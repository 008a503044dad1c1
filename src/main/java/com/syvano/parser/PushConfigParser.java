/*
 * Singleton that turns one config object into a ListedSource. It copies scalar string and boolean
 * fields and appends parsed tab entries and two string-image lists to the source's own lists.
 * Missing strings become "", missing booleans false, and a missing "feed_banner_config" leaves
 * that field null.
 */
package com.syvano.parser;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.AdItem;
import com.syvano.ListedSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushConfigParser implements ResponseParser<ListedSource, JSONObject> {
    private static final PushConfigParser INSTANCE = new PushConfigParser();

    private PushConfigParser() {

    }

    public static PushConfigParser getInstance() {
        return INSTANCE;
    }


    /**
     * Always returns a new list, empty when the key is absent, not an array, or empty. Only String
     * elements are kept: ["a", 1, "b"] gives ["a", "b"].
     */
    private List<String> parseStringList(JSONObject response, String key) {
        List<String> items = new ArrayList<>();
        if (response == null || !response.has(key)) {
            return items;
        }

        JSONArray array = response.optJSONArray(key);
        if (array == null) {
            return items;
        }

        if (array.length() <= 0) {
            return items;
        }

        for (int i = 0; i < array.length(); i++) {
            try {
                Object value = array.get(i);
                if (value instanceof String) {
                    String item = (String) value;
                    items.add(item);
                }
            } catch (JSONException e) {
                // A failing element is logged and skipped, and the loop goes on with the next
                // index.
                e.printStackTrace();
            }
        }

        return items;
    }

    /**
     * Each tab takes "title" into link and "url" into imageUrl. A non-object element makes
     * getJSONObject throw, so that tab is skipped: [obj, 7, obj] yields two tabs.
     */
    private List<AdItem> parseTabs(JSONObject response) {
        List<AdItem> items = new ArrayList<>();
        if (response == null || !response.has("tab_conf")) {
            return items;
        }

        JSONArray tabConfs = response.optJSONArray("tab_conf");
        if (tabConfs == null || tabConfs.length() <= 0) {
            return items;
        }

        for (int i = 0; i < tabConfs.length(); i++) {
            AdItem tab = new AdItem();
            try {
                tab.link = tabConfs.getJSONObject(i).optString("title");
                tab.imageUrl = tabConfs.getJSONObject(i).optString("url");
                items.add(tab);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return items;
    }

    @Override
    public ListedSource parse(JSONObject result) {
        // Null input gives null. HomeParser relies on any non-null input producing a non-null
        // result.
        if (result == null) {
            return null;
        }

        ListedSource source = new ListedSource();
        source.id = (result.optString("id"));
        source.title = (result.optString("title"));
        source.desc = (result.optString("desc"));
        source.intro = (result.optString("intro"));
        source.banner = (result.optString("banner"));
        source.usable = result.optBoolean("usable");
        source.lang = (result.optString("lang"));
        source.shareUrl = (result.optString("share_url"));
        source.slogan = (result.optString("slogan"));
        source.icon = (result.optString("icon"));
        source.iconText = (result.optString("icon_text"));
        source.buttonText = (result.optString("button_text"));
        source.shareImg = (result.optString("share_img"));
        // Uses addAll, so entries are appended to whatever the source's lists already hold.
        source.tabs.addAll(parseTabs(result));
        source.shareFeedImgs.addAll(parseStringList(result, "share_feed_imgs"));
        source.postFeedImgs.addAll(parseStringList(result, "post_feed_imgs"));
        source.postFeedPopupUsable = result.optBoolean("post_feed_popup_usable");
        source.h5Url = (result.optString("h5_url"));
        source.topicType = (result.optString("topic_type"));
        source.feedBanner = (result.optString("feed_banner"));
        source.feedBannerConfig = (result.optJSONObject("feed_banner_config"));
        source.insideBanner = (result.optString("inside_banner"));
        return source;
    }
}
