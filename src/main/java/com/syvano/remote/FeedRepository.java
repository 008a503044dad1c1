package com.syvano.remote;

import com.syvano.config.ApiConfig;
import android.text.TextUtils;

import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.Feed;
import com.syvano.api.FeedApi;
import com.syvano.callbacks.FeedListCallback;
import com.syvano.parser.feed.FeedParser;

import org.json.JSONObject;

import java.util.HashMap;

import d.a.net.ApiProvider;

/**
 * Single feeds and user feed pages of the short-video service: the details of one feed by id,
 * and a page of a user's feeds after a cursor.
 */
public class FeedRepository {
    private final ApiProvider<FeedApi> api = new ApiProvider<FeedApi>(ApiConfig.BASE_URL) {
    };

    public void loadFeedDetail(String feedId, ResultCallback<Feed> callback) {
        RemoteCall.enqueue(api.createService().getFeed(feedId), new RemoteCall.BodyParser<Feed>() {
            @Override
            public Feed parse(String body) throws Exception {
                return new FeedParser().parse(new JSONObject(body));
            }
        }, callback);
    }

    /** A page of the user's feeds after cursor ("" for the first page). */
    public void refreshUserFeeds(String userId, String cursor, FeedListCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(cursor)) {
            params.put("read_tag", cursor);
        }
        RemoteCall.enqueue(api.createService().getUserFeeds(userId, params), RemoteCall.FEEDS, callback);
    }
}
