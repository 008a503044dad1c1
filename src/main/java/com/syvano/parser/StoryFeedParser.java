/*
 * Parses a story feed response into a FeedResult. "has_more" sets success, the "mine" object
 * becomes current, and each "story_users" entry becomes an item, all through one shared static
 * StoryParser.
 */
package com.syvano.parser;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.FeedEntry;
import com.syvano.FeedResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoryFeedParser implements ResponseParser<FeedResult, JSONObject> {
    private static StoryParser storyParser = new StoryParser();

    /**
     * Entries that StoryParser turns into null (non-object elements) are dropped. A null or empty
     * array gives an empty list.
     */
    private List<FeedEntry> parseStories(JSONArray users) {
        List<FeedEntry> items = new ArrayList<>();
        if (users == null || users.length() == 0) {
            return items;
        }

        for (int i = 0; i < users.length(); i++) {
            JSONObject storyJSON = users.optJSONObject(i);
            FeedEntry entry = storyParser.parse(storyJSON);
            if (entry != null) {
                items.add(entry);
            }
        }

        return items;
    }

    @Override
    public FeedResult parse(JSONObject response) {
        if (response == null) {
            return null;
        }

        FeedResult result = new FeedResult();
        // success carries the has_more flag, which is false when the key is absent.
        result.success = response.optBoolean("has_more");

        JSONObject ownerJSON = response.optJSONObject("mine");
        FeedEntry owner = storyParser.parse(ownerJSON);
        // The "mine" entry is flagged liked; story_users entries keep the default. A user without
        // a story of their own gets no "mine" and a null current.
        if (owner != null) {
            owner.liked = true;
        }
        result.current = owner;

        JSONArray users = response.optJSONArray("story_users");
        result.items = parseStories(users);
        return result;
    }
}
