package app.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 通知状态相关接口
 *
 * <p>包含: 标记已读, 获取未读数量</p>
 */
public interface NotificationStatusApi {

    /** 标记通知已读 */
    @POST("/v1/notifications/mark_viewed/")
    Call<ResponseBody> markViewed(@Query("event_type") String eventType);

    /** 获取未读数量 */
    @GET("/v1/notifications/unread/count/")
    Call<ResponseBody> getUnreadCount(@Query("event_type") String eventType);
}
