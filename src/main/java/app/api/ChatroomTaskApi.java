package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 直播间任务/周签到相关接口
 *
 * <p>包含: 获取任务列表, 获取任务状态, 领取任务, 周签到</p>
 */
public interface ChatroomTaskApi {

    /** 领取任务 */
    @GET("/v4/chatroom/tasks/{task_id}/take/")
    Call<ResponseBody> takeTaskReward(@Path("task_id") String taskId);

    /** 获取任务列表 */
    @GET("/v4/chatroom/tasks/")
    Call<ResponseBody> getTasks(@Query("top") int top);

    /** 获取任务状态 */
    @GET("/v4/chatroom/tasks/status/")
    Call<ResponseBody> getTaskStatus();

    /** 获取周签到信息 */
    @GET("/v1/chatroom/weekly_checkin/")
    Call<ResponseBody> getWeeklyCheckin();

    /** 确认周签到 */
    @POST("/v1/chatroom/weekly_checkin/")
    Call<ResponseBody> confirmWeeklyCheckin(@Query("confirm") int confirm);
}
