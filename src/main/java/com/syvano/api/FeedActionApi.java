/*
 * Retrofit endpoints that record one action on a feed: share, play, favorite, wallpaper use,
 * report, download, click, unfavorite and delete. Most of them POST to an action sub-path of the
 * feed with only a query map. Report adds a JSON body. Unfavorite sends DELETE to the same fav
 * path that favorite posts to. Delete removes the feed path itself and takes source and last_page
 * as query values.
 */
package com.syvano.api;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.QueryMap;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
public interface FeedActionApi {
    @POST(value = "v1/feeds/{feedid}/share/")
    Call<ResponseBody> shareFeed(@Path(value = "feedid") String feedId, @QueryMap HashMap<String, String> params);

    @POST(value = "v1/feeds/{feedid}/play/")
    Call<ResponseBody> playFeed(@Path(value = "feedid") String feedId, @QueryMap HashMap<String, String> params);

    @POST(value = "v1/feeds/{feedid}/fav/")
    Call<ResponseBody> favoriteFeed(@Path(value = "feedid") String feedId, @QueryMap HashMap<String, String> params);

    @POST(value = "v1/feeds/{feedid}/wallpaper/")
    Call<ResponseBody> useAsWallpaper(@Path(value = "feedid") String feedId, @QueryMap HashMap<String, String> params);

    /**
     * The declared Content-Type overrides the body's own media type, so the body goes out as JSON.
     */
    @POST(value = "v1/feeds/{feedid}/report/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> reportFeed(@Path(value = "feedid") String feedId, @QueryMap HashMap<String, String> params, @Body RequestBody body);

    @POST(value = "v1/feeds/{feedid}/download/")
    Call<ResponseBody> downloadFeed(@Path(value = "feedid") String feedId, @QueryMap HashMap<String, String> params);

    @POST(value = "v1/feeds/{feedid}/click/")
    Call<ResponseBody> clickFeed(@Path(value = "feedid") String feedId, @QueryMap HashMap<String, String> params);

    /**
     * Same path as favoriteFeed, so only the HTTP method decides whether the favorite is added or
     * removed.
     */
    @DELETE(value = "v1/feeds/{feedid}/fav/")
    Call<ResponseBody> unfavoriteFeed(@Path(value = "feedid") String feedId, @QueryMap HashMap<String, String> params);

    @DELETE(value = "v1/feeds/{feedid}/")
    Call<ResponseBody> deleteFeed(@Path(value = "feedid") String feedId,
                                  @Query(value = "source") String source,
                                  @Query(value = "last_page") String lastPage);
}
