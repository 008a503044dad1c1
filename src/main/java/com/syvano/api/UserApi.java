package com.syvano.api;

import a.RequestBody;
import a.ResponseBody;

import c.Call;
import c.a.Body;
import c.a.GET;
import c.a.Header;
import c.a.Headers;
import c.a.POST;
import c.a.PUT;
import c.a.Path;

public interface UserApi {
    @GET(value = "v1/users/mine/")
    Call<ResponseBody> getMyProfile();

    @GET(value = "v1/users/{userId}/")
    Call<ResponseBody> getUser(@Path(value = "userId") String userId);

    /**
     * Same method, path and header as patchMyProfile.
     */
    @PUT(value = "v1/users/mine/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> updateMyProfile(@Body RequestBody body);

    @PUT(value = "v1/users/mine/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> patchMyProfile(@Body RequestBody body);

    /**
     * Same POST as createUser, adding an Authorization header passed through as given.
     */
    @POST(value = "v1/users/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> createUserWithAuth(@Header(value = "Authorization") String credentials, @Body RequestBody body);

    @POST(value = "v1/users/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> createUser(@Body RequestBody body);

    /**
     * The Authorization value is sent as given; this method adds no scheme prefix.
     */
    @POST(value = "v1/users/login/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> loginUser(@Header(value = "Authorization") String credentials, @Body RequestBody body);

    /**
     * Unlike the other bodies here, no JSON content-type header is declared.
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
