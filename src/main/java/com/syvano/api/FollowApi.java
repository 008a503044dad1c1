/*
 * Retrofit endpoints for follow relations and favorites. They cover the fans and followed users of
 * the current user or of another user, adding and removing a fan, batch follow, recommended users,
 * and favorite lists with their counts. Several paths can be reached through two methods, one
 * without and one with a read_tag or count query. Retrofit leaves out a null query value, so the
 * query form with null sends the bare request.
 */
package com.syvano.api;


import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
public interface FollowApi {
    @GET(value = "v1/users/mine/fans/")
    Call<ResponseBody> getMyFans();

    /**
     * A null readTag sends the same request as getUserFansOf.
     */
    @GET(value = "v1/users/{userId}/fans/")
    Call<ResponseBody> getUserFans(@Path(value = "userId") String userId, @Query(value = "read_tag") String readTag);

    /**
     * Same path as getUserFans without read_tag.
     */
    @GET(value = "v1/users/{userId}/fans/")
    Call<ResponseBody> getUserFansOf(@Path(value = "userId") String userId);

    @GET(value = "v1/users/mine/follow/")
    Call<ResponseBody> getMyFollowing();

    @GET(value = "v1/users/{userId}/follow/")
    Call<ResponseBody> getUserFollowing(@Path(value = "userId") String userId, @Query(value = "read_tag") String readTag);

    @GET(value = "v1/users/{userId}/follow/")
    Call<ResponseBody> getUserFollowingList(@Path(value = "userId") String userId);

    /**
     * Same path as getMyFans with read_tag added.
     */
    @GET(value = "v1/users/mine/fans/")
    Call<ResponseBody> getMyFansByTag(@Query(value = "read_tag") String readTag);

    /**
     * Same path as getMyFollowing with read_tag added.
     */
    @GET(value = "v1/users/mine/follow/")
    Call<ResponseBody> getMyFollowingByTag(@Query(value = "read_tag") String readTag);

    /**
     * addFan and removeFan use the same fans path of userId and differ only by POST and DELETE.
     */
    @POST(value = "v1/users/{userId}/fans/")
    Call<ResponseBody> addFan(@Path(value = "userId") String userId);

    @DELETE(value = "v1/users/{userId}/fans/")
    Call<ResponseBody> removeFan(@Path(value = "userId") String userId);

    /**
     * The whole batch goes in one JSON body instead of one request per user.
     */
    @Headers(value = "Content-Type: application/json")
    @POST(value = "v1/users/mine/follow/batch/")
    Call<ResponseBody> followBatch(@Body RequestBody body);

    /**
     * 获取推荐用户列表
     */
    @GET(value = "v1/users/follow/rec/")
    Call<ResponseBody> getRecommendedUsers();

    /**
     * 获取我喜欢的列表
     */
    @GET(value = "v2/users/mine/favorites/")
    Call<ResponseBody> getMyFavorites(@Query(value = "read_tag") String readTag);

    /**
     * 获取我喜欢的数量
     */
    @GET(value = "v2/users/mine/favorites/")
    Call<ResponseBody> getMyFavoritesCount(@Query(value = "count") String count);

    /**
     * 获取他人喜欢的列表
     */
    @GET(value = "v2/users/{userId}/favorites/")
    Call<ResponseBody> getUserFavorites(@Path(value = "userId") String userId, @Query(value = "read_tag") String readTag);

    /**
     * 获取他人喜欢的列表数量
     */
    @GET(value = "v2/users/{userId}/favorites/")
    Call<ResponseBody> getUserFavoritesCount(@Path(value = "userId") String userId, @Query(value = "count") String count);
}
