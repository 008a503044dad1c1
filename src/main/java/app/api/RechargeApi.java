/*
 * Declares a single Retrofit call that fetches recharge information for a topic channel.
 */
package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 充值中心相关接口
 *
 * <p>包含: 获取充值信息</p>
 */
public interface RechargeApi {

    /**
     * A null channel leaves topic_channel out of the query.
     */
    @GET("/v1/recharge/")
    Call<ResponseBody> getRechargeInfo(@Query("topic_channel") String channel);
}
