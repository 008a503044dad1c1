/*
 * Fetches configuration: the /v2/config/ path shared with ConfigApi, and a game config endpoint.
 */
package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

// 统一服务配置接口
public interface ConfigServiceApi {
    @GET("/v2/config/")
    Call<ResponseBody> getIMServiceConfig();

    /**
     * This path has no leading slash, so it resolves under the base URL's path.
     */
    @GET("v1/config_service/game_config/")
    Call<ResponseBody> getGameConfig();
}
