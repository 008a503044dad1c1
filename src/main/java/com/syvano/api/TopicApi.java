package com.syvano.api;


import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.HashMap;

public interface TopicApi {
    /**
     * Leading slash: under standard URL resolution it replaces the base URL's path.
     */
    @GET(value = "/v1/topics/{topic_id}/")
    Call<ResponseBody> getTopic(@Path(value = "topic_id") String topicId);

    /**
     * The feeds of a topic, newest first; "read_tag" (the last feed id) asks for the next page.
     */
    @GET(value = "/v1/topics/{topic_id}/feeds/")
    Call<ResponseBody> getTopicFeeds(@Path(value = "topic_id") String topicId, @QueryMap HashMap<String, String> params);
}
