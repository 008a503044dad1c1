package com.syvano.remote;

import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.config.ApiConfig;
import android.text.TextUtils;

import com.syvano.Feed;
import com.syvano.api.FeedActionApi;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import d.a.net.ApiProvider;

/**
 * User actions on feeds sent to the short-video service: a click on a feed in a list, a feed set
 * as the wallpaper and a play (statistics, answers not used), and like, delete and report.
 */
public class FeedApi {
    private final ApiProvider<FeedActionApi> api = new ApiProvider<FeedActionApi>(ApiConfig.BASE_URL) {
    };

    /** The user opened the feed from the list of source (tag cateId). */
    public void fetchFeed(Feed feed, String source, String cateId) {
        if (feed == null || TextUtils.isEmpty(feed.feedId)) {
            return;
        }
        RemoteCall.enqueueStatus(api.createService().clickFeed(feed.feedId, params(source, cateId)), null);
    }

    public void reportFeedClick(Feed feed, String source, String cateId) {
        fetchFeed(feed, source, cateId);
    }

    /** The user set the feed's video as the wallpaper. */
    public void removeFeed(Feed feed, String source, String cateId) {
        if (feed == null || TextUtils.isEmpty(feed.feedId)) {
            return;
        }
        RemoteCall.enqueueStatus(api.createService().useAsWallpaper(feed.feedId, params(source, cateId)), null);
    }

    private static HashMap<String, String> params(String source, String cateId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", source == null ? "" : source);
        params.put("cate_id", cateId == null ? "" : cateId);
        return params;
    }

    /** Likes (adds to the favourites) or unlikes the feed; the callback gets whether it worked. */
    public void setLiked(Feed feed, boolean liked, String source, String lastPage, ResultCallback<Boolean> callback) {
        if (feed == null || TextUtils.isEmpty(feed.feedId)) {
            return;
        }
        HashMap<String, String> params = pageParams(source, lastPage);
        RemoteCall.enqueueStatus(liked ? api.createService().favoriteFeed(feed.feedId, params)
                : api.createService().unfavoriteFeed(feed.feedId, params), callback);
    }

    /** Deletes the user's own feed. */
    public void deleteFeed(Feed feed, String source, String lastPage, ResultCallback<Boolean> callback) {
        if (feed == null || TextUtils.isEmpty(feed.feedId)) {
            return;
        }
        RemoteCall.enqueueStatus(api.createService().deleteFeed(feed.feedId, source, lastPage), callback);
    }

    /** The feed started playing on the source page. */
    public void reportPlay(Feed feed, String source, String lastPage) {
        if (feed == null || TextUtils.isEmpty(feed.feedId)) {
            return;
        }
        RemoteCall.enqueueStatus(api.createService().playFeed(feed.feedId, pageParams(source, lastPage)), null);
    }

    /** Reports the feed with a reason key and the user's own words (content, may be empty). */
    public void reportFeed(Feed feed, String reason, String content, String source, String lastPage,
                           ResultCallback<Boolean> callback) {
        if (feed == null || TextUtils.isEmpty(feed.feedId)) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("reason", reason);
            body.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RemoteCall.enqueueStatus(api.createService().reportFeed(feed.feedId, pageParams(source, lastPage),
                ApiProvider.buildJsonBody(body)), callback);
    }

    private static HashMap<String, String> pageParams(String source, String lastPage) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", source == null ? "" : source);
        params.put("last_page", lastPage == null ? "" : lastPage);
        return params;
    }
}
