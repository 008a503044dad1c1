package com.syvano.remote;

import com.syvano.config.ApiConfig;
import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.FeedGroup;
import com.syvano.StatusCategory;
import com.syvano.UserFeeds;
import com.syvano.UserList;
import com.syvano.api.SearchApi;
import com.syvano.parser.CategoryParser;
import com.syvano.parser.feed.FeedParser;
import com.syvano.parser.feed.UserParser;
import com.syvano.parser.topic.TopicParser;
import com.syvano.prefs.UserProfilePref;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import d.a.net.ApiProvider;

/**
 * Search of the short-video service: users by keyword (with a few of their feeds), recommended
 * users with their feeds, and tags by keyword, a page at a time.
 */
public class PagedListApi {
    private static final int USER_PAGE_SIZE = 20;

    private final ApiProvider<SearchApi> api = new ApiProvider<SearchApi>(ApiConfig.BASE_URL) {
    };

    /** Page page of the users matching the keyword. */
    public void loadItemsByCount(String keyword, int page, ResultCallback<UserList> callback) {
        RemoteCall.enqueue(api.createService().searchUsers(keyword, page, USER_PAGE_SIZE), new RemoteCall.BodyParser<UserList>() {
            @Override
            public UserList parse(String body) throws Exception {
                UserList list = new UserList();
                list.users = RemoteCall.USERS.parse(body);
                String text = body.trim();
                list.hasMore = text.startsWith("{") ? new JSONObject(text).optBoolean("has_more", !list.users.isEmpty())
                        : !list.users.isEmpty();
                return list;
            }
        }, callback);
    }

    /** Recommended users (with their feeds) for the language, for the page named by sourceType. */
    public void loadItemsByTag(String language, String sourceType, ResultCallback<List<UserFeeds>> callback) {
        RemoteCall.enqueue(api.createService().getRecommendedUsersByLang(language, sourceType), new RemoteCall.BodyParser<List<UserFeeds>>() {
            @Override
            public List<UserFeeds> parse(String body) throws Exception {
                return parseUserFeeds(RemoteCall.array(body, "users", "data"));
            }
        }, callback);
    }

    /** Page page of the tags matching the keyword, count per page. */
    public void loadPagedItemsForUser(String keyword, int page, int count, ResultCallback<List<StatusCategory>> callback) {
        String language = UserProfilePref.getInstance().getLanguageSetting();
        RemoteCall.enqueue(api.createService().searchCategory(language, keyword, page, count), new RemoteCall.BodyParser<List<StatusCategory>>() {
            @Override
            public List<StatusCategory> parse(String body) throws Exception {
                return new CategoryParser().parse(RemoteCall.array(body, "categories", "tags", "data"));
            }
        }, callback);
    }

    /** Page page of the recommended topics of the search page (in the user's language), count per page. */
    public void loadPagedItems(int page, int count, ResultCallback<List<FeedGroup>> callback) {
        String language = UserProfilePref.getInstance().getLanguageSetting();
        RemoteCall.enqueue(api.createService().searchTopics(language, page, count), new RemoteCall.BodyParser<List<FeedGroup>>() {
            @Override
            public List<FeedGroup> parse(String body) throws Exception {
                JSONArray array = RemoteCall.array(body, "topics", "data");
                TopicParser parser = new TopicParser();
                List<FeedGroup> groups = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        groups.add(parser.parse(item));
                    }
                }
                return groups;
            }
        }, callback);
    }

    /** Entries of {"user": {...}, "feeds": [...]} (or a plain user object). */
    private static List<UserFeeds> parseUserFeeds(JSONArray array) {
        UserParser userParser = new UserParser();
        FeedParser feedParser = new FeedParser();
        List<UserFeeds> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            UserFeeds entry = new UserFeeds();
            JSONObject user = item.optJSONObject("user");
            entry.user = userParser.parse(user != null ? user : item);
            entry.feeds = feedParser.parseList(item.optJSONArray("feeds"));
            result.add(entry);
        }
        return result;
    }
}
