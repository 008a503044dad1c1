/*
 * Retrofit endpoints that take their URL per call via @Url, either relative to the base URL or
 * absolute; post, put and delete send a request body.
 */
package com.brivotec.aweb;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface H5Service {

    @GET
    Call<ResponseBody> fetch(@Url String url);

    @POST
    Call<ResponseBody> post(@Url String url, @Body RequestBody body);

    @PUT
    Call<ResponseBody> put(@Url String url, @Body RequestBody body);

    @HTTP(method = "DELETE", hasBody = true)
    Call<ResponseBody> delete(@Url String url, @Body RequestBody body);
}
