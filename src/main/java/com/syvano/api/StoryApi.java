package com.syvano.api;

import a.RequestBody;
import a.ResponseBody;

import c.Call;
import c.a.Body;
import c.a.GET;
import c.a.Headers;
import c.a.POST;
import c.a.Path;
import c.a.Query;
import c.a.QueryMap;

import java.util.HashMap;

public interface StoryApi {
    /**
     * Same route and parameters as FeedApi.postFeed.
     */
    @POST(value = "v1/feeds/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> postFeedV1(@Query(value = "source") String source,
                                  @Query(value = "last_page") String lastPage,
                                  @Body RequestBody body);

    @GET(value = "v1/users/{user_id}/stories/")
    Call<ResponseBody> getUserStories(@Path(value = "user_id") String userId, @QueryMap HashMap<String, String> params);

    /**
     * Same shape as getUserStories, with a language in the user slot. Only the trailing trending
     * segment tells the routes apart.
     */
    @GET(value = "v1/users/{lang}/stories/trending/")
    Call<ResponseBody> getTrendingStories(@Path(value = "lang") String lang, @QueryMap HashMap<String, String> params);

    /**
     * Leading slash plus GET, whereas FeedActionApi.playFeed POSTs to the same path.
     */
    @GET(value = "/v1/feeds/{feed_id}/play/")
    Call<ResponseBody> playFeedStat(@Path(value = "feed_id") String feedId, @QueryMap HashMap<String, String> params);

    /**
     * Leading slash plus GET, whereas FeedActionApi.favoriteFeed POSTs to the same path.
     */
    @GET(value = "/v1/feeds/{feed_id}/fav/")
    Call<ResponseBody> favFeedStat(@Path(value = "feed_id") String feedId, @QueryMap HashMap<String, String> params);
}
