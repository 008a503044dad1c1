package com.syvano.api;

import a.ResponseBody;

import c.Call;
import c.a.GET;
import c.a.Path;

public interface TopicApi {
    /**
     * Leading slash: under standard URL resolution it replaces the base URL's path.
     */
    @GET(value = "/v1/topics/{topic_id}/")
    Call<ResponseBody> getTopic(@Path(value = "topic_id") String topicId);
}
