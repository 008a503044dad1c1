/*
 * Builds one FeedEntry from a story object. play_count is stored as position and total_count as
 * state, and the nested "user" and "latest_story" objects go to shared static UserParser and
 * FeedParser instances.
 */
package com.syvano.parser;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.FeedEntry;
import com.syvano.parser.feed.FeedParser;
import com.syvano.parser.feed.UserParser;

import org.json.JSONObject;

public class StoryParser implements ResponseParser<FeedEntry, JSONObject> {
    private static UserParser userParser = new UserParser();
    private static FeedParser latestStoryParser = new FeedParser();

    @Override
    public FeedEntry parse(JSONObject response) {
        // Null input gives null. StoryFeedParser uses that to drop entries and to leave current
        // null.
        if (response == null) {
            return null;
        }

        FeedEntry entry = FeedEntry.create();
        entry.position = response.optInt("play_count");
        entry.state = response.optInt("total_count");

        // Missing nested objects are passed on as null to the sub-parsers.
        JSONObject userJSON = response.optJSONObject("user");
        entry.user = userParser.parse(userJSON);

        JSONObject latestStoryJSON = response.optJSONObject("latest_story");
        entry.feed = latestStoryParser.parse(latestStoryJSON);
        return entry;
    }
}
