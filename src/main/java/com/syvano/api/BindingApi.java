/*
 * Binds another login method to the current user: the type fills the path segment, and the
 * caller's JSON body is posted, with the raw response returned.
 */
package com.syvano.api;


import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
public interface BindingApi {
    @Headers(value = "Content-Type: application/json")
    @POST(value = "v1/users/mine/binding/{type}/")
    Call<ResponseBody> bindAccount(@Path(value = "type") String authType, @Body RequestBody body);
}
