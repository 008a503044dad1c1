package com.syvano.api;


import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
public interface TopicApi {
    /**
     * Leading slash: under standard URL resolution it replaces the base URL's path.
     */
    @GET(value = "/v1/topics/{topic_id}/")
    Call<ResponseBody> getTopic(@Path(value = "topic_id") String topicId);
}
