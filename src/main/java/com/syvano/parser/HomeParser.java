/*
 * Builds a HomeData from a home-page response in which every section is optional. parse reads the
 * topic, the banners, the raw splash and popup JSON, the category lists and the permissions, then
 * fills in the two carousels last. A section is applied only when its key is present, and empty
 * "{}" objects are skipped. The class is a singleton, so one TopicInfoParser and one
 * CategoryParser serve every call.
 */
package com.syvano.parser;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.FeedGroup;
import com.syvano.HomeData;
import com.syvano.ListedSource;
import com.syvano.StatusCategory;
import com.syvano.parser.topic.TopicInfoParser;
import com.syvano.parser.topic.TopicParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeParser implements ResponseParser<HomeData, JSONObject> {
    /**
     * Eager singleton. The constructor is private, so getInstance is the only way to get one.
     */
    private static final HomeParser INSTANCE = new HomeParser();
    private final TopicInfoParser topicParser;
    private final CategoryParser categoryParser;

    private HomeParser() {
        topicParser = TopicInfoParser.create();
        categoryParser = new CategoryParser();
    }

    public static HomeParser getInstance() {
        return INSTANCE;
    }

    private List<StatusCategory> parseCategories(JSONArray array) {
        return categoryParser.parse(array);
    }

    /**
     * Each flag defaults to true when its key is missing. A null perInfo leaves all three fields
     * as they were.
     */
    private void parsePermissions(HomeData data, JSONObject perInfo) {
        if (perInfo != null) {
            data.showTop = perInfo.optBoolean("post",true);
            data.showBottom = perInfo.optBoolean("comment",true);
            data.showMore = perInfo.optBoolean("homepage",true);
        }
    }

    /**
     * Entries that are null or "{}" are skipped, and each parsed group is marked view type 1.
     * data.groups is replaced only when at least one entry made it into the list, so an empty
     * array keeps any earlier value.
     */
    private void parseSearchCarousel(JSONObject response, HomeData data) {
        if (!response.has("search_carousel")) {
            return;
        }

        JSONArray searchCarousels = response.optJSONArray("search_carousel");
        if (searchCarousels == null) {
            return;
        }

        List<FeedGroup> items = new ArrayList<>();
        for (int i = 0; i < searchCarousels.length(); i++) {
            JSONObject itemJSON = searchCarousels.optJSONObject(i);
            // Compares the serialized form, so only an object with no keys at all counts as empty.
            if (itemJSON == null || "{}".equals(itemJSON.toString())) {
                continue;
            }

            FeedGroup item = new TopicParser().parse(itemJSON);
            if (item != null) {
                item.setViewType(1);
            }
            items.add(item);
        }

        if (items.size() > 0) {
            data.groups = items;
        }
    }

    /**
     * Same flow as the search carousel, but each entry becomes a ListedSource through
     * PushConfigParser and the result is stored in data.items.
     */
    private void parseNotiCarousel(JSONObject response, HomeData data) {
        if (!response.has("noti_carousel")) {
            return;
        }

        JSONArray notiCarousels = response.optJSONArray("noti_carousel");
        if (notiCarousels == null) {
            return;
        }

        List<ListedSource> items = new ArrayList<>();
        for (int i = 0; i < notiCarousels.length(); i++) {
            JSONObject itemJSON = notiCarousels.optJSONObject(i);
            if (itemJSON == null || "{}".equals(itemJSON.toString())) {
                continue;
            }

            ListedSource item = PushConfigParser.getInstance().parse(itemJSON);
            if (item != null) {
                item.setViewType(1);
            }
            items.add(item);
        }

        if (items.size() > 0) {
            data.items = items;
        }
    }

    @Override
    public HomeData parse(JSONObject response) {
        if (response == null) {
            return null;
        }

        HomeData data = new HomeData();
        if (response.has("topic")) {
            JSONObject topicInfo = response.optJSONObject("topic");
            data.source = topicParser.parse(topicInfo);
        }

        if (response.has("noti_banner")) {
            JSONObject pageInfo = response.optJSONObject("noti_banner");
            if (pageInfo != null && !"{}".equals(pageInfo.toString())) {
                // PushConfigParser returns null only for null input, and pageInfo is non-null
                // here, so pageItem can take the view type directly.
                data.pageItem = PushConfigParser.getInstance().parse(pageInfo);
                data.pageItem.setViewType(1);
            }
        }
        if (response.has("search_banner")) {
            JSONObject pageInfo = response.optJSONObject("search_banner");
            if (pageInfo != null && !"{}".equals(pageInfo.toString())) {
                FeedGroup item = new TopicParser().parse(pageInfo);
                if (item != null) {
                    item.setViewType(1);
                    data.group = item;
                }
            }
        }
        if (response.has("splash_screen")) {
            JSONObject splashInfo = response.optJSONObject("splash_screen");
            if (splashInfo != null && !"{}".equals(splashInfo.toString())) {
                // The splash object is kept unparsed for later consumers.
                data.rawJson = splashInfo;
            }
        }
        if (response.has("categories")) {
            JSONObject categoryInfo = response.optJSONObject("categories");
            // Present keys only: "status" fills the top list and "trending" the bottom list. If a
            // key exists but is not an array, CategoryParser receives null and returns an empty
            // list.
            if (categoryInfo != null && categoryInfo.has("status")) {
                JSONArray statuses = categoryInfo.optJSONArray("status");
                data.topCategories = parseCategories(statuses);
            }

            if (categoryInfo != null && categoryInfo.has("trending")) {
                JSONArray trendings = categoryInfo.optJSONArray("trending");
                data.bottomCategories = parseCategories(trendings);
            }
        }

        if (response.has("newly_unread")) {
            JSONObject inbox = response.optJSONObject("newly_unread");
            // Stored raw. A non-object value under the key stores null.
            data.extraJson = inbox;
        }

        if (response.has("popup")) {
            JSONObject newuserObj = response.optJSONObject("popup");
            data.configJson = newuserObj;
        }

        if (response.has("user_info")){
            JSONObject params = response.optJSONObject("user_info");
            // A missing user_info object or permission_info object passes null, which leaves the
            // permission flags untouched.
            JSONObject perInfo = params == null ? null : params.optJSONObject("permission_info");
            parsePermissions(data,perInfo);
        }

        // Runs after everything else. Each carousel writes only its own field and only when it
        // found items.
        parseSearchCarousel(response, data);
        parseNotiCarousel(response, data);

        return data;
    }
}
