package com.syvano.api;

import a.RequestBody;
import a.ResponseBody;

import c.Call;
import c.a.Body;
import c.a.Headers;
import c.a.POST;
import c.a.Path;

public interface BindingApi {
    /**
     * The type fills a path segment, giving one route per auth type. The body is JSON.
     */
    @Headers(value = "Content-Type: application/json")
    @POST(value = "v1/users/mine/binding/{type}/")
    Call<ResponseBody> bindAccount(@Path(value = "type") String authType, @Body RequestBody body);
}
