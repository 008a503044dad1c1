package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

// 统一服务配置接口
public interface ConfigServiceApi {
    /**
     * Same /v2/config/ endpoint as ConfigApi.getConfig, under another method name.
     */
    @GET("/v2/config/")
    Call<ResponseBody> getIMServiceConfig();

    // Endpoints the screens call; paths follow the /v1/<area>/ scheme of the other calls.

    @GET("v1/config_service/game_config/")
    Call<ResponseBody> getGameConfig();
}
