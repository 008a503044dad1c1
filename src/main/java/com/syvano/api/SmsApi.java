/*
 * Requests an SMS code by posting a JSON body for the current user and returning the raw response.
 */
package com.syvano.api;


import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
public interface SmsApi {
    @POST(value = "v2/users/mine/sms/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> requestSmsCode(@Body RequestBody body);
}
