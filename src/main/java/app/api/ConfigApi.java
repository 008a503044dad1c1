/*
 * Declares one bodiless GET for /v2/config/, returning the raw response.
 */
package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigApi {
    @GET("/v2/config/")
    Call<ResponseBody> getConfig();
}
