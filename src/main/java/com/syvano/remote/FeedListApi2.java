package com.syvano.remote;

import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.FeedSource;
import com.syvano.api.TopicApi;
import com.syvano.config.ApiConfig;
import com.syvano.parser.topic.TopicInfoParser;

import org.json.JSONObject;

import android.text.TextUtils;

import com.brivotec.retrofit.response.ApiError;
import com.syvano.Feed;
import com.syvano.callbacks.FeedListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

import d.a.net.ApiProvider;

/**
 * Topic requests of the short-video service: the header info of one topic and the pages of its
 * feeds. Feed requests still running can be dropped with cancelPendingCallbacks.
 */
public class FeedListApi2 {
    private final ApiProvider<TopicApi> api = new ApiProvider<TopicApi>(ApiConfig.BASE_URL) {
    };
    private final List<Call<ResponseBody>> pendingCalls = new ArrayList<>();

    /** The topic's info (a FeedSource read by TopicInfoParser from the body or its "data" object). */
    public void loadFeedById(String topicId, ResultCallback<FeedSource> callback) {
        RemoteCall.enqueue(api.createService().getTopic(topicId), new RemoteCall.BodyParser<FeedSource>() {
            @Override
            public FeedSource parse(String body) throws Exception {
                JSONObject json = new JSONObject(body.trim().isEmpty() ? "{}" : body);
                JSONObject data = json.optJSONObject("data");
                return TopicInfoParser.create().parse(data != null ? data : json);
            }
        }, callback);
    }

    /** A page of a topic tab's feeds, fetched from the tab's url, after cursor ("" for the first page). */
    public void fetchFeeds(String tabUrl, String cursor, final FeedListCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(cursor)) {
            params.put("read_tag", cursor);
        }
        final Call<ResponseBody> call = api.createService().getTopicFeeds(tabUrl, params);
        synchronized (pendingCalls) {
            pendingCalls.add(call);
        }
        RemoteCall.enqueue(call, RemoteCall.FEEDS, new FeedListCallback() {
            @Override
            public void onResult(ApiError error, List<Feed> feeds) {
                synchronized (pendingCalls) {
                    pendingCalls.remove(call);
                }
                // A cancelled request answers nobody.
                if (!call.isCanceled() && callback != null) {
                    callback.onResult(error, feeds);
                }
            }
        });
    }

    /** Cancels the feed requests still running; their callbacks are not called. */
    public void cancelPendingCallbacks() {
        synchronized (pendingCalls) {
            for (Call<ResponseBody> call : pendingCalls) {
                call.cancel();
            }
            pendingCalls.clear();
        }
    }
}
