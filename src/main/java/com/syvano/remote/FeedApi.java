package com.syvano.remote;

import com.syvano.config.ApiConfig;
import android.text.TextUtils;

import com.syvano.Feed;
import com.syvano.api.FeedActionApi;

import java.util.HashMap;

import d.a.net.ApiProvider;

/**
 * Reports user actions on feeds to the short-video service (for its statistics): a click on a
 * feed in a list, and a feed set as the wallpaper. The answers are not used.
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
}
