package com.syvano.remote;

import com.brivotec.retrofit.callback.ResultCallback;
import com.syvano.FeedSource;
import com.syvano.api.TopicApi;
import com.syvano.config.ApiConfig;
import com.syvano.parser.topic.TopicInfoParser;

import org.json.JSONObject;

import d.a.net.ApiProvider;

/**
 * Topic requests of the short-video service: the header info of one topic.
 */
public class FeedListApi2 {
    private final ApiProvider<TopicApi> api = new ApiProvider<TopicApi>(ApiConfig.BASE_URL) {
    };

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
}
