/*
 * Retrofit declarations for user endpoints: creating users, looking up users and levels,
 * verification codes, follow state and follow lists, and profile updates. Each method returns a
 * raw ResponseBody call that callers parse themselves, as UserRepository does through
 * JsonObjectParser.
 */
package app.user.repository.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * A null accessToken makes Retrofit leave out the Authorization header, which is how
     * addReferrerParams sends no header for an empty token.
     */
    @Headers({"Content-Type: application/json"})
    @POST("v3/users/")
    Call<ResponseBody> createUser(@Header("Authorization") String accessToken, @Body RequestBody params);

    /**
     * Users by id; ids is a comma-separated list such as "7,9".
     */
    @GET("v1/users/")
    Call<ResponseBody> fetchUsers(@Query("user_ids") String ids);

    @GET("v1/users/{userId}/level/")
    Call<ResponseBody> getLevel(@Path("userId") String userId);

    @Headers({"Content-Type: application/json"})
    @POST("v1/users/vcode/")
    Call<ResponseBody> sendVerifyCode(@Body RequestBody params);

    @GET("v1/users/{userId}/followed/")
    Call<ResponseBody> getFollowed(@Path("userId") String userId);

    /**
     * Retrofit leaves a null source or ctId query value out of the URL.
     */
    @POST("v1/users/follow/{userId}/")
    Call<ResponseBody> follow(@Path("userId") String userId, @Query("source") String source, @Query("ct_id") String ctId);

    @DELETE("v1/users/follow/{userId}/")
    Call<ResponseBody> unfollow(@Path("userId") String userId, @Query("source") String source);

    @GET("v1/users/{userId}/fans/")
    Call<ResponseBody> getFans(@Path("userId") String userId, @Query("read_tag") String readTag);

    @GET("v1/users/{userId}/follows/")
    Call<ResponseBody> getFollows(@Path("userId") String userId, @Query("read_tag") String readTag);

    /**
     * Uses the same method, path and body as updateUserProfile below; only the method name
     * differs.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("v2/users/{userId}/")
    Call<ResponseBody> updateUser(@Path("userId") String userId, @Body RequestBody params);

    @Headers({"Content-Type: application/json"})
    @PUT("v2/users/{userId}/")
    Call<ResponseBody> updateUserProfile(@Path("userId") String userId, @Body RequestBody params);
}
