/*
 * Retrofit endpoints for the comments of one feed: list comments, list replies under a comment,
 * fetch one comment, post, report and delete. Each call returns the raw response body. List paging
 * goes through a read_tag query value, and posting, reporting and deleting carry extra values in a
 * query map.
 */
package com.syvano.api;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.QueryMap;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
public interface CommentApi {
    @GET(value = "v1/feeds/{feed_id}/comments/")
    Call<ResponseBody> getComments(@Path(value = "feed_id") String feedId, @Query(value = "read_tag") String readTag);

    @GET(value = "v1/feeds/{feed_id}/comments/{comment_id}/sub_comments/")
    Call<ResponseBody> getSubComments(@Path(value = "feed_id") String feedId,
                                      @Path(value = "comment_id") String commentId,
                                      @Query(value = "read_tag") String readTag);

    @GET(value = "v1/feeds/{feed_id}/comments/{comment_id}/")
    Call<ResponseBody> getComment(@Path(value = "feed_id") String feedId, @Path(value = "comment_id") String commentId);

    @Headers(value = "Content-Type: application/json")
    @POST(value = "v1/feeds/{feed_id}/comments/")
    Call<ResponseBody> postComment(@Path(value = "feed_id") String feedId, @Body RequestBody body, @QueryMap HashMap<String, String> params);

    @Headers(value = "Content-Type: application/json")
    @POST(value = "v1/feeds/{feed_id}/comments/{id}/report/")
    Call<ResponseBody> reportComment(@Path(value = "feed_id") String feedId, @Path(value = "id") String commentId, @QueryMap HashMap<String, String> params);

    /**
     * Same feed and comment path as getComment, but sent with DELETE.
     */
    @DELETE(value = "v1/feeds/{feed_id}/comments/{id}/")
    Call<ResponseBody> deleteComment(@Path(value = "feed_id") String feedId,
                                     @Path(value = "id") String commentId,
                                     @QueryMap HashMap<String, String> params);
}
