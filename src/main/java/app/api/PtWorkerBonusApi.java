package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * PT Worker 红利相关接口
 *
 * <p>包含: 获取红利状态, 获取红利奖励, 解锁红利</p>
 */
public interface PtWorkerBonusApi {

    /** Get PT worker bonus status */
    @GET("/blue/v1/tasks/user_bonus_for_ptworker/status/")
    Call<ResponseBody> getBonusStatus();

    /** Get PT worker bonus rewards list for a specific day */
    @GET("/blue/v1/tasks/user_bonus_for_ptworker/rewards/{day}/")
    Call<ResponseBody> getBonusRewards(@Path("day") String day, @Query("phase_from") int phase, @Query("page") int page, @Query("page_size") int pageSize);

    /** Unlock PT worker bonus for a specific phase */
    @GET("/blue/v1/tasks/user_bonus_for_ptworker/unlock/{phase}/")
    Call<ResponseBody> unlockBonusPhase(@Path("phase") int phase);
}
