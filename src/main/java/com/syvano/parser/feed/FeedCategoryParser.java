package com.syvano.parser.feed;

import com.syvano.FeedCategory;

import org.json.JSONObject;

/**
 * Reads the category object of a feed ("id", "title", "subtitle", "tags") into a FeedCategory.
 */
public final class FeedCategoryParser {
    private static final FeedCategoryParser INSTANCE = new FeedCategoryParser();

    private FeedCategoryParser() {
    }

    public static FeedCategoryParser getInstance() {
        return INSTANCE;
    }

    public FeedCategory parseCategories(JSONObject json) {
        FeedCategory category = new FeedCategory();
        if (json == null) {
            return category;
        }
        category.id = json.optString("id", "");
        category.title = json.optString("title", "");
        category.subtitle = json.optString("subtitle", "");
        category.tagsJson = json.optJSONArray("tags");
        category.parseTags();
        return category;
    }
}
