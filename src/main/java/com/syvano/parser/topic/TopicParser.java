package com.syvano.parser.topic;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.FeedGroup;
import com.syvano.parser.feed.FeedParser;

import org.json.JSONObject;

/**
 * Reads a topic row of the search page ("id", "title", "header", "cover", "region", "is_public",
 * "feeds") into a FeedGroup. A null object gives null.
 */
public class TopicParser implements ResponseParser<FeedGroup, JSONObject> {

    @Override
    public FeedGroup parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        FeedGroup group = new FeedGroup();
        group.id = json.optString("id", "");
        group.title = json.optString("title", "");
        group.header = json.optString("header", "");
        group.topic = json.optString("cover", "");
        group.region = json.optString("region", "");
        group.isPublic = json.optBoolean("is_public");
        group.setFeeds(new FeedParser().parseList(json.optJSONArray("feeds")));
        return group;
    }
}
