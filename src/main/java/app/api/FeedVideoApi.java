/*
 * Declares endpoints for listing, posting, liking and unliking short videos, either globally or
 * per user. The /blue/ paths resolve from the host root, while the last three have no leading
 * slash and resolve under the base URL's path. unlikeVideo uses @HTTP with hasBody=true because
 * Retrofit's @DELETE cannot carry a body.
 */
package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 小视频api
 */
public interface FeedVideoApi {
    // 首页视频列表
    @GET("/blue/v1/feed_video/")
    Call<ResponseBody> getRecommendVideos(@Query("page") int page,
                                                  @Query("limit") int limit,
                                                  @Query("source") String src);

    // 发布视频
    @POST("/blue/v1/{user_id}/feed_video/")
    Call<ResponseBody> postVideo(@Path("user_id") String userId,
                                            @Body RequestBody requestBody);
    // 视频点赞
    @POST("/blue/v1/feed_video/like/")
    Call<ResponseBody> likeVideo(@Body RequestBody requestBody);

    // DELETE with a request body
    @HTTP(method = "DELETE", path = "/blue/v1/{user_id}/feed_video/", hasBody = true)
    Call<ResponseBody> unlikeVideo(@Path("user_id") String userId,
                                              @Body RequestBody requestBody);

    // 用户的视频
    @GET("/blue/v1/{user_id}/feed_video/")
    Call<ResponseBody> getMembersVideo(@Path("user_id") String userId,
                                                   @Query("page") int page,
                                                   @Query("limit") int limit);

    /**
     * page and value1 are ints and are always sent. cursor is a String and is left out when null.
     */
    @GET("v1/feed_video/recommend_feed_videos/")
    Call<ResponseBody> getRecommendFeedVideos(@Query("page") int page, @Query("value1") int value1, @Query("cursor") String cursor);

    /**
     * Takes the same inputs as the method above in a different order. The query names come from
     * the annotations, not from argument position.
     */
    @GET("v1/feed_video/feed_videos/")
    Call<ResponseBody> getFeedVideos(@Query("cursor") String cursor, @Query("page") int page, @Query("value2") int value2);

    /**
     * The video id goes in the id query parameter alongside a caller-built body.
     */
    @POST("v1/feed_video/unlike_feed_video/")
    Call<ResponseBody> unlikeFeedVideo(@Query("id") String id, @Body RequestBody body);
}
