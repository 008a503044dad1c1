/*
 * Retrofit endpoints for stories: posting a feed, a user's stories, trending stories for one
 * language, and GET requests on a feed's play and fav paths.
 */
package com.syvano.api;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.QueryMap;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
public interface StoryApi {
    /**
     * Sends the same request as FeedApi.postFeed.
     */
    @POST(value = "v1/feeds/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> postFeedV1(@Query(value = "source") String source,
                                  @Query(value = "last_page") String lastPage,
                                  @Body RequestBody body);

    @GET(value = "v1/users/{user_id}/stories/")
    Call<ResponseBody> getUserStories(@Path(value = "user_id") String userId, @QueryMap HashMap<String, String> params);

    /**
     * The lang value fills the segment right after users.
     */
    @GET(value = "v1/users/{lang}/stories/trending/")
    Call<ResponseBody> getTrendingStories(@Path(value = "lang") String lang, @QueryMap HashMap<String, String> params);

    /**
     * The leading slash resolves from the host root, dropping any path in the base URL;
     * FeedActionApi posts to these feed paths, while this method sends GET.
     */
    @GET(value = "/v1/feeds/{feed_id}/play/")
    Call<ResponseBody> playFeedStat(@Path(value = "feed_id") String feedId, @QueryMap HashMap<String, String> params);

    /**
     * Also root-relative, and a GET on the fav path.
     */
    @GET(value = "/v1/feeds/{feed_id}/fav/")
    Call<ResponseBody> favFeedStat(@Path(value = "feed_id") String feedId, @QueryMap HashMap<String, String> params);
}
