/*
 * Parses a home response into a HomeState that wraps a HomeData (topic plus top and bottom
 * category lists) and a success flag. The singleton holds a mutable locale: a value passed to
 * setLocale before parse becomes every category's language, and without it the user's language
 * preference is used. The locale is shared by all callers of getInstance and stays set until it is
 * changed again.
 */
package com.syvano.parser;

import android.text.TextUtils;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.HomeData;
import com.syvano.HomeState;
import com.syvano.StatusCategory;
import com.syvano.parser.topic.TopicInfoParser;
import com.syvano.prefs.UserProfilePref;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeResponseParser implements ResponseParser<HomeState, JSONObject> {
    private static final HomeResponseParser INSTANCE = new HomeResponseParser();
    private final TopicInfoParser topicParser;
    /**
     * Null or empty means "use the stored language preference". See parseItem.
     */
    private String locale;

    private HomeResponseParser() {
        topicParser = TopicInfoParser.create();
    }

    public static HomeResponseParser getInstance() {
        return INSTANCE;
    }

    /**
     * Mirrors CategoryParser.parseItem, but the language can be overridden and "channel" stays in
     * source. order is the raw index, so non-object entries leave gaps.
     */
    private StatusCategory parseItem(JSONObject itemJSON, int index) {
        if (itemJSON == null) {
            return null;
        }

        StatusCategory category = new StatusCategory();
        category.order = index;
        category.id = itemJSON.optString("id");
        category.title = itemJSON.optString("title");
        category.language = TextUtils.isEmpty(locale) ? UserProfilePref.getInstance().getLanguageSetting() : locale;
        category.icon = itemJSON.optString("icon");
        category.source = itemJSON.optString("channel");
        category.styleType = itemJSON.optString("style_type");
        category.slogan = itemJSON.optString("slogan");
        category.minVersion = itemJSON.optInt("feed_count");
        return category;
    }

    /**
     * Returns a mutable LinkedList, which is empty for a null or empty array.
     */
    private List<StatusCategory> parseItems(JSONArray items) {
        List<StatusCategory> categories = new LinkedList<>();
        if (items != null && items.length() > 0) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject itemJSON = items.optJSONObject(i);
                StatusCategory item = parseItem(itemJSON, i);
                if (item != null) {
                    categories.add(item);
                }
            }
        }

        return categories;
    }

    @Override
    public HomeState parse(JSONObject result) {
        if (result == null) {
            return null;
        }

        HomeState state = new HomeState();
        HomeData data = new HomeData();

        if (result.has("topic")) {
            JSONObject topicJSON = result.optJSONObject("topic");
            data.source = topicParser.parse(topicJSON);
        }

        // Uses optJSONObject, so a "categories" value that is not an object is ignored instead of
        // failing.
        if (result.optJSONObject("categories") != null) {
            JSONObject categoryJSON = result.optJSONObject("categories");
            if (categoryJSON.has("status")) {
                JSONArray statusJSON = categoryJSON.optJSONArray("status");
                data.topCategories = parseItems(statusJSON);
            }

            if (categoryJSON.has("trending")) {
                JSONArray trendingJSON = categoryJSON.optJSONArray("trending");
                data.bottomCategories = parseItems(trendingJSON);
            }
        }

        state.data = data;
        String status = result.optString("status");
        // True only for "OK" in any case: "ok" gives true, while "" or a missing status gives
        // false. The category data is attached whatever the status.
        state.success = !TextUtils.isEmpty(status) && "OK".equalsIgnoreCase(status);
        return state;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
