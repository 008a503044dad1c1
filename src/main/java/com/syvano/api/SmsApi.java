package com.syvano.api;

import a.RequestBody;
import a.ResponseBody;

import c.Call;
import c.a.Body;
import c.a.Headers;
import c.a.POST;

public interface SmsApi {
    /**
     * Sits on v2. The body must be JSON to match the header.
     */
    @POST(value = "v2/users/mine/sms/")
    @Headers(value = "Content-Type: application/json")
    Call<ResponseBody> requestSmsCode(@Body RequestBody body);
}
