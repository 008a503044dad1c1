package com.syvano.remote;

import com.syvano.config.ApiConfig;
import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.StatusCategory;
import com.syvano.api.TagApi;
import com.syvano.parser.CategoryParser;

import org.json.JSONObject;

import java.util.List;

import d.a.net.ApiProvider;

/**
 * Tag (category) lists of the short-video service for a language: the status tabs, the trending
 * tabs, the tags shown on the search page and the popular tags.
 */
public class FeedListApi {
    private final ApiProvider<TagApi> api = new ApiProvider<TagApi>(ApiConfig.BASE_URL) {
    };

    /** The tabs of the WhatsApp-status feed. */
    public void fetchFollowing(String language, ResultCallback<List<StatusCategory>> callback) {
        RemoteCall.enqueue(api.createService().getStatusTags(language), tags("status"), callback);
    }

    /** The tabs of the trending feed. */
    public void fetchNearby(String language, ResultCallback<List<StatusCategory>> callback) {
        RemoteCall.enqueue(api.createService().getTrendingTags(language), tags("trending"), callback);
    }

    /** The new and hot tags of the search page. */
    public void fetchNewAndHot(String language, ResultCallback<List<StatusCategory>> callback) {
        RemoteCall.enqueue(api.createService().getSearchTags(language), tags("search"), callback);
    }

    /** The popular tags offered when posting. */
    public void fetchPopular(String language, ResultCallback<List<StatusCategory>> callback) {
        RemoteCall.enqueue(api.createService().getPostTags(language), tags("post"), callback);
    }

    /** The answer is {"categories": {key: [...]}} or a plain array / {"tags": [...]}. */
    private static RemoteCall.BodyParser<List<StatusCategory>> tags(final String key) {
        return new RemoteCall.BodyParser<List<StatusCategory>>() {
            @Override
            public List<StatusCategory> parse(String body) throws Exception {
                String text = body.trim();
                if (text.startsWith("{")) {
                    JSONObject json = new JSONObject(text);
                    if (json.optJSONObject("categories") != null) {
                        return "trending".equals(key) ? CategoryParser.parseTrending(json)
                                : "status".equals(key) ? CategoryParser.parseStatus(json)
                                : new CategoryParser().parse(json.optJSONObject("categories").optJSONArray(key));
                    }
                }
                return new CategoryParser().parse(RemoteCall.array(text, "tags", "data"));
            }
        };
    }
}
