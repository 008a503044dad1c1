package com.syvano.api;

import a.ResponseBody;

import c.Call;
import c.a.GET;
import c.a.Path;
import c.a.QueryMap;

import java.util.HashMap;

public interface ConfigApi {
    /**
     * Leading slash: under standard URL resolution it replaces the base URL's path instead of
     * appending to it.
     */
    @GET(value = "/v3/users/mine/{lang}/config/") Call<ResponseBody>
    getUserConfig(@Path(value = "lang") String language, @QueryMap HashMap<String, String> params);
}
