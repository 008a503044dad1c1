package com.milavia.video.mvp.main.videolist;

import com.syvano.config.ApiConfig;
import android.text.TextUtils;

import com.brivotec.retrofit.response.ApiError;
import com.syvano.Feed;
import com.syvano.StatusCategory;
import com.syvano.api.FeedApi;
import com.syvano.callbacks.FeedListCallback;
import com.syvano.parser.feed.FeedParser;
import com.syvano.prefs.UserProfilePref;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import d.a.net.ApiProvider;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads pages of feeds for the feed list presenters from the short-video feed API: the follow
 * timeline (loadPage), the status feeds of a tag (fetchFeeds), the feeds of a search tag
 * (loadTagFeeds) and the feeds of a category/tag (loadFeeds). direction is "next" for newer
 * feeds (refresh) and "prev" for older ones (load more). Results arrive parsed on the callback;
 * a failed request gives an ApiError and an empty list.
 */
public class FeedListRepository extends ApiProvider<FeedApi> {
    private final FeedParser parser = new FeedParser();
    private String category = "";
    private String requestTag = "";
    private String tagId = "";
    private String sourceTag = "";

    public FeedListRepository() {
        super(ApiConfig.BASE_URL);
    }

    public void setCategory(String category) {
        this.category = category == null ? "" : category;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag == null ? "" : requestTag;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId == null ? "" : tagId;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag == null ? "" : sourceTag;
    }

    /** A page of the follow timeline, starting after the feed with id cursor. */
    public void loadPage(String direction, String cursor, FeedListCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("category", category);
        params.put("request_tag_id", requestTag);
        if (!TextUtils.isEmpty(cursor)) {
            params.put("feed_id", cursor);
        }
        enqueue(createService().getTimelineFeeds(direction, params), callback);
    }

    /** A page of the status feeds of the category, starting at the time since (0 for the newest). */
    public void fetchFeeds(StatusCategory cat, String direction, long since, FeedListCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seq_id", String.valueOf(since));
        params.put("request_tag_id", tagId);
        params.put("source", sourceTag);
        enqueue(createService().getStatusFeedsV2(language(), cat == null ? "" : cat.id, direction, params), callback);
    }

    /** A page of the feeds of a search tag, starting after the feed with id cursor. */
    public void loadTagFeeds(StatusCategory tag, String direction, String cursor, FeedListCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", direction);
        if (!TextUtils.isEmpty(cursor)) {
            params.put("feed_id", cursor);
        }
        enqueue(createService().getCategoryTagFeeds(language(), tag == null ? "" : tag.id, params), callback);
    }

    /** A page of the feeds of a category and tag, starting at the time since (0 for the newest). */
    public void loadFeeds(String category, String tagId, String direction, long since, String source, FeedListCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seq_id", String.valueOf(since));
        params.put("source", source == null ? "" : source);
        enqueue(createService().getFeedsByTagAction(language(), category, tagId, direction, params), callback);
    }

    private static String language() {
        return UserProfilePref.getInstance().getLanguageSetting();
    }

    private void enqueue(Call<ResponseBody> call, final FeedListCallback callback) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onResult(ApiError.create(response.code(), response.message()), new ArrayList<Feed>());
                    return;
                }
                try {
                    callback.onResult(null, parseFeeds(response.body().string()));
                } catch (Exception e) {
                    callback.onResult(ApiError.create(-1, e.getMessage()), new ArrayList<Feed>());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onResult(ApiError.create(-1, t.getMessage()), new ArrayList<Feed>());
            }
        });
    }

    /** The answer is either an array of feeds or an object with the array under "feeds". */
    private List<Feed> parseFeeds(String body) throws Exception {
        String text = body.trim();
        if (text.startsWith("[")) {
            return parser.parseList(new JSONArray(text));
        }
        JSONObject json = new JSONObject(text);
        JSONArray feeds = json.optJSONArray("feeds");
        if (feeds == null) {
            feeds = json.optJSONArray("data");
        }
        return parser.parseList(feeds);
    }
}
