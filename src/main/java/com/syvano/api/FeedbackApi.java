/*
 * Posts the current user's feedback as a JSON body to a single endpoint and returns the raw
 * response.
 */
package com.syvano.api;


import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
public interface FeedbackApi {
    @Headers(value = "Content-Type: application/json")
    @POST(value = "v1/users/mine/feedbacks/")
    Call<ResponseBody> submitFeedback(@Body RequestBody body);
}
