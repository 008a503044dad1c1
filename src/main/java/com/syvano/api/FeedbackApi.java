package com.syvano.api;

import a.RequestBody;
import a.ResponseBody;

import c.Call;
import c.a.Body;
import c.a.Headers;
import c.a.POST;

public interface FeedbackApi {
    /**
     * The body must be serialized JSON to match the declared content type.
     */
    @Headers(value = "Content-Type: application/json")
    @POST(value = "v1/users/mine/feedbacks/")
    Call<ResponseBody> submitFeedback(@Body RequestBody body);
}
