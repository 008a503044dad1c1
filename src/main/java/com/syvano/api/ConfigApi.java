/*
 * Fetches the current user's configuration for one language; the leading slash makes Retrofit
 * resolve the path from the host root, dropping any path in the base URL.
 */
package com.syvano.api;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.QueryMap;
import retrofit2.http.GET;
import retrofit2.http.Path;
public interface ConfigApi {
    @GET(value = "/v3/users/mine/{lang}/config/") Call<ResponseBody>
    getUserConfig(@Path(value = "lang") String language, @QueryMap HashMap<String, String> params);
}
