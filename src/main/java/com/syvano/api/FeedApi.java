/*
 * Retrofit endpoints that read feed lists and post a new feed. A list is addressed in one of
 * several ways: by timeline action, by a language/category path with optional sub-category and tag
 * segments, by user, by category tag, or by a v2 status path. The trailing action segment and the
 * query map carry the rest of each request. Several methods repeat another method's path template
 * and parameters exactly, so picking one or the other sends the same request.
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
public interface FeedApi {
    /**
     * Retrofit URL-encodes path values, so a slash inside an id stays within one segment; a null
     * path value throws when the call is built.
     */
    @GET(value = "v1/feeds/{feedId}/")
    Call<ResponseBody> getFeed(@Path(value = "feedId") String feedId);

    /**
     * source and last_page go in the query string and the feed itself in the JSON body; a null
     * query value is left out.
     */
    @POST(value = "v1/feeds/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> postFeed(@Query(value = "source") String source,
                                @Query(value = "last_page") String lastPage,
                                @Body RequestBody body);

    /**
     * A null key or value in params makes Retrofit throw when the call is built.
     */
    @GET(value = "v1/feeds/timeline/{action}/")
    Call<ResponseBody> getTimelineFeeds(@Path(value = "action") String action, @QueryMap HashMap<String, String> params);

    /**
     * Sends exactly the same request as getTimelineFeeds.
     */
    @GET(value = "v1/feeds/timeline/{action}/")
    Call<ResponseBody> getTimelineFeedsAlt(@Path(value = "action") String action, @QueryMap HashMap<String, String> params);

    /**
     * Has the same four-segment shape as getFeedsBySubCategory, so a tag id and a sub-category
     * arrive in the same position; for example, en, c, x, a builds v1/feeds/en/c/x/a/ through
     * either method.
     */
    @GET(value = "v1/feeds/{language}/{category}/{tagId}/{action}/")
    Call<ResponseBody> getFeedsByTagAction(@Path(value = "language") String language,
                                           @Path(value = "category") String category,
                                           @Path(value = "tagId") String tagId,
                                           @Path(value = "action") String action,
                                           @QueryMap HashMap<String, String> params);

    @GET(value = "v1/feeds/{language}/{category}/{subCategory}/{action}/")
    Call<ResponseBody> getFeedsBySubCategory(@Path(value = "language") String language,
                                             @Path(value = "category") String category,
                                             @Path(value = "subCategory") String subCategory,
                                             @Path(value = "action") String action,
                                             @QueryMap HashMap<String, String> params);

    /**
     * Five segments in this order: language, category, sub-category, tag, action.
     */
    @GET(value = "v1/feeds/{language}/{category}/{subCategory}/{tagId}/{action}/")
    Call<ResponseBody> getFeedsBySubCategoryTag(@Path(value = "language") String language,
                                                @Path(value = "category") String category,
                                                @Path(value = "subCategory") String subCategory,
                                                @Path(value = "tagId") String tagId,
                                                @Path(value = "action") String action,
                                                @QueryMap HashMap<String, String> params);

    /**
     * Three segments, the shortest form in the language/category family.
     */
    @GET(value = "v1/feeds/{language}/{category}/{action}/")
    Call<ResponseBody> getFeedsByCategory(@Path(value = "language") String language,
                                          @Path(value = "category") String category,
                                          @Path(value = "action") String action,
                                          @QueryMap HashMap<String, String> params);

    /**
     * Uses the v2 prefix with the fixed segment status between language and tag id.
     */
    @GET(value = "v2/feeds/{language}/status/{tagId}/{action}/")
    Call<ResponseBody> getStatusFeedsV2(@Path(value = "language") String language,
                                        @Path(value = "tagId") String tagId,
                                        @Path(value = "action") String action,
                                        @QueryMap HashMap<String, String> params);

    /**
     * Uses the category path rather than the feeds path, with the tag right after the language and
     * no action segment.
     */
    @GET(value = "v1/category/{language}/{tagId}/feeds/")
    Call<ResponseBody> getCategoryTagFeeds(@Path(value = "language") String language,
                                           @Path(value = "tagId") String tagId,
                                           @QueryMap HashMap<String, String> params);

    /**
     * Identical request to getFeedsByTagAction.
     */
    @GET(value = "v1/feeds/{language}/{category}/{tagId}/{action}/")
    Call<ResponseBody> getTagFeeds(@Path(value = "language") String language,
                                   @Path(value = "category") String category,
                                   @Path(value = "tagId") String tagId,
                                   @Path(value = "action") String action,
                                   @QueryMap HashMap<String, String> params);

    /**
     * 获取用户feed列表
     */
    @GET(value = "v1/users/{authorId}/feeds/")
    Call<ResponseBody> getUserFeeds(@Path(value = "authorId") String authorId, @QueryMap HashMap<String, String> params);

    /**
     * Identical request to getFeedsBySubCategoryTag.
     */
    @GET(value = "v1/feeds/{language}/{category}/{subCategory}/{tagId}/{action}/")
    Call<ResponseBody> fetchFeedsBySubCategoryTag(@Path(value = "language") String language,
                                                  @Path(value = "category") String category,
                                                  @Path(value = "subCategory") String subCategory,
                                                  @Path(value = "tagId") String tagId,
                                                  @Path(value = "action") String action,
                                                  @QueryMap HashMap<String, String> params);

    /**
     * Identical request to getFeedsBySubCategory.
     */
    @GET(value = "v1/feeds/{language}/{category}/{subCategory}/{action}/")
    Call<ResponseBody> fetchFeedsBySubCategory(@Path(value = "language") String language,
                                               @Path(value = "category") String category,
                                               @Path(value = "subCategory") String subCategory,
                                               @Path(value = "action") String action,
                                               @QueryMap HashMap<String, String> params);

    /**
     * Identical request to getFeedsByCategory.
     */
    @GET(value = "v1/feeds/{language}/{category}/{action}/")
    Call<ResponseBody> fetchFeedsByCategory(@Path(value = "language") String language,
                                            @Path(value = "category") String category,
                                            @Path(value = "action") String action,
                                            @QueryMap HashMap<String, String> params);

    /**
     * Identical request to getUserFeeds.
     */
    @GET(value = "v1/users/{authorId}/feeds/")
    Call<ResponseBody> fetchUserFeeds(@Path(value = "authorId") String authorId, @QueryMap HashMap<String, String> params);
}
