/*
 * Retrofit endpoints for user accounts: read the current or another user, update the current
 * profile, and create a user with or without an Authorization header. They also log in, report a
 * user and change the language. The caller builds each JSON body, and every response comes back
 * raw.
 */
package com.syvano.api;


import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
public interface UserApi {
    @GET(value = "v1/users/mine/")
    Call<ResponseBody> getMyProfile();

    @GET(value = "v1/users/{userId}/")
    Call<ResponseBody> getUser(@Path(value = "userId") String userId);

    @PUT(value = "v1/users/mine/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> updateMyProfile(@Body RequestBody body);

    /**
     * Same PUT on the same path as updateMyProfile, so both send identical requests.
     */
    @PUT(value = "v1/users/mine/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> patchMyProfile(@Body RequestBody body);

    /**
     * The credentials string becomes the Authorization header exactly as passed; Retrofit leaves
     * out a header whose value is null.
     */
    @POST(value = "v1/users/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> createUserWithAuth(@Header(value = "Authorization") String credentials, @Body RequestBody body);

    @POST(value = "v1/users/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> createUser(@Body RequestBody body);

    @POST(value = "v1/users/login/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> loginUser(@Header(value = "Authorization") String credentials, @Body RequestBody body);

    /**
     * No Content-Type is declared here, so the media type comes from the body itself.
     */
    @POST(value = "v1/users/{userId}/report/")
    Call<ResponseBody> reportUser(@Path(value = "userId") String userId, @Body RequestBody body);

    /**
     * 更新语言
     */
    @POST(value = "v1/users/mine/lang/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> updateLanguage(@Body RequestBody body);
}
