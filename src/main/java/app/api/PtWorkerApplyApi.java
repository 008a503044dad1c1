/*
 * Declares Retrofit calls to create and read a PT worker application and to submit its
 * verification video, each as a deferred Call.
 */
package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * PT Worker 申请相关接口
 *
 * <p>包含: 创建申请, 获取申请状态</p>
 */
public interface PtWorkerApplyApi {

    /** 创建PT Worker申请 */
    @POST("/v1/users/create_ptworker_apply/")
    Call<ResponseBody> createPtWorkerApply(@Body RequestBody body);

    /** 获取PT Worker申请 */
    @GET("/v1/users/get_ptworker_apply/")
    Call<ResponseBody> getPtWorkerApply();

    /**
     * Having no leading slash, this path resolves relative to the base URL's path, unlike the two
     * calls above.
     */
    @POST("v1/pt_worker_apply/submit_verify_video/")
    Call<ResponseBody> submitVerifyVideo(@Body RequestBody body);
}
