package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 代理相关接口
 *
 * <p>包含: 进入代理页面</p>
 */
public interface AgencyApi {

    /** 进入代理页面 */
    @GET("/v1/agency/enter")
    Call<ResponseBody> enterAgency();
}
