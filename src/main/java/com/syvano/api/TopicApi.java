package com.syvano.api;


import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.HashMap;

public interface TopicApi {
    /**
     * Leading slash: under standard URL resolution it replaces the base URL's path.
     */
    @GET(value = "/v1/topics/{topic_id}/")
    Call<ResponseBody> getTopic(@Path(value = "topic_id") String topicId);

    /**
     * The feeds of a topic tab, newest first, from the tab's own url (its "url" in the topic's
     * "tab_conf"); "read_tag" (the last feed id) asks for the next page.
     */
    @GET
    Call<ResponseBody> getTopicFeeds(@Url String tabUrl, @QueryMap HashMap<String, String> params);
}
