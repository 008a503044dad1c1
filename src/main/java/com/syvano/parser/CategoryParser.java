/*
 * Turns category JSON into StatusCategory objects. The static helpers read the "status" or
 * "trending" arrays under a response's "categories" object, and the instance parse method handles
 * a bare array. Both routes build each item with parseItem. The item's language comes from the
 * user's language preference, not from the JSON.
 */
package com.syvano.parser;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.StatusCategory;
import com.syvano.prefs.UserProfilePref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryParser implements ResponseParser<List<StatusCategory>, JSONArray> {

    /**
     * Returns null for a missing object, so callers skip that slot. Missing string keys come back
     * as "" and a missing "feed_count" as 0.
     */
    public static StatusCategory parseItem(JSONObject categoryJSON, int index) {
        if (categoryJSON == null) {
            return null;
        }

        StatusCategory category = new StatusCategory();
        // Order is the raw array index, so skipped non-object entries leave gaps: for [obj, 5,
        // obj] the orders are 0 and 2.
        category.order = index;
        category.id = categoryJSON.optString("id");
        category.title = categoryJSON.optString("title");
        category.language = UserProfilePref.getInstance().getLanguageSetting();
        category.icon = categoryJSON.optString("icon");
        category.source = categoryJSON.optString("channel");
        category.styleType = categoryJSON.optString("style_type");
        category.slogan = categoryJSON.optString("slogan");
        category.minVersion = categoryJSON.optInt("feed_count");
        return category;
    }

    public static List<StatusCategory> parseStatus(JSONObject response) {
        return parseCategory(response, "status");
    }

    /**
     * Returns an empty immutable list when the response, its "categories" object or the keyed
     * array is absent. Otherwise it returns a new ArrayList with one item per object entry.
     */
    private static List<StatusCategory> parseCategory(JSONObject response, String key) {
        if (response == null) {
            return Collections.emptyList();
        }

        JSONObject categoryJSON = response.optJSONObject("categories");
        if (categoryJSON == null) {
            return Collections.emptyList();
        }

        JSONArray statuses = categoryJSON.optJSONArray(key);
        if (statuses != null) {
            List<StatusCategory> category = new ArrayList<>();
            for (int i = 0; i < statuses.length(); i++) {
                JSONObject statusJSON = statuses.optJSONObject(i);
                StatusCategory item = parseItem(statusJSON, i);
                if (item == null) {
                    continue;
                }
                // Replaces the "channel" value set in parseItem with the array key. For example,
                // parseTrending tags every item "trending".
                item.source = key;
                category.add(item);
            }
            return category;
        }

        return Collections.emptyList();
    }

    public static List<StatusCategory> parseTrending(JSONObject response) {
        return parseCategory(response, "trending");
    }

    @Override
    public List<StatusCategory> parse(JSONArray result) {
        List<StatusCategory> categories = new LinkedList<>();
        if (result != null && result.length() > 0) {
            for (int i = 0; i < result.length(); i++) {
                JSONObject categoryJSON = result.optJSONObject(i);
                StatusCategory category = parseItem(categoryJSON, i);
                if (category != null) {
                    categories.add(category);
                }
            }
        }

        return categories;
    }
}
