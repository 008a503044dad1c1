/*
 * Declares one POST that sends caller-built text to the audit endpoint.
 */
package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

// 文本审核接口
public interface TextAuditApi {
    @POST("/v1/audit/text/")
    Call<ResponseBody> audit(@Body RequestBody requestBody);
}
