package app.push.binding;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 推送绑定 REST 服务
 *
 * <p>调用接口：
 * <ol>
 *   <li>绑定：{@code POST v1/users/mine/binding/{type}/}</li>
 *   <li>解绑：{@code DELETE v1/users/mine/binding/{type}/}</li>
 * </ol>
 */
public interface BindingRestService {

    /**
     * 绑定推送 Token
     *
     * <p>POST /v1/users/mine/binding/{type}/
     *
     * @param type 推送渠道类型
     * @param body 包含 {@code push_token} 字段的 JSON 请求体
     */
    @Headers({"Content-Type: application/json"})
    @POST("v1/users/mine/binding/{type}/")
    Call<ResponseBody> createBinding(@Path("type") String type, @Body RequestBody body);

    /**
     * 解绑推送 Token
     *
     * <p>DELETE /v1/users/mine/binding/{type}/
     *
     * @param type 推送渠道类型
     */
    @DELETE("v1/users/mine/binding/{type}/")
    Call<ResponseBody> deleteBinding(@Path("type") String type);

    /**
     * 带认证头的解绑推送 Token
     *
     * <p>DELETE /v1/users/mine/binding/{type}/
     *
     * @param auth "HIN {token}" 格式的认证头
     * @param type 推送渠道类型
     */
    @DELETE("v1/users/mine/binding/{type}/")
    Call<ResponseBody> deleteBindingWithAuth(@Header("Authorization") String auth, @Path("type") String type);
}
