package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 聊天室活动相关接口
 *
 * <p>包含: 创建/更新/删除活动, 获取活动列表, 活动时长, 活动广告, 订阅活动, 热门活动</p>
 */
public interface ChatroomActivityApi {

    /** Create a new activity in a room */
    @POST("/v1/chatroom/{room_id}/activities/")
    Call<ResponseBody> postActivity(@Path("room_id") String roomId, @Body RequestBody body);

    /** Get activities of a room */
    @GET("/v1/chatroom/{room_id}/activities/")
    Call<ResponseBody> getActivities(@Path("room_id") String roomId);

    /** Update an activity */
    @PUT("/v1/chatroom/{room_id}/activities/{act_id}/")
    Call<ResponseBody> updateActivity(@Path("room_id") String roomId, @Path("act_id") String id, @Body RequestBody body);

    /** Get activity durations */
    @GET("/v1/chatroom/{room_id}/activities/durs/")
    Call<ResponseBody> getActivityDurations(@Path("room_id") String roomId);

    /** Check if user can create activity */
    @GET("/v1/chatroom/{room_id}/activities/allow_create/")
    Call<ResponseBody> checkCreateAllowed(@Path("room_id") String roomId);

    /** Delete activity */
    @DELETE("/v1/chatroom/{room_id}/activities/{act_id}/")
    Call<ResponseBody> deleteActivity(@Path("room_id") String roomId, @Path("act_id") String id);

    /** Create an advertise for an activity */
    @POST("/v1/chatroom/activities/{act_id}/advertises/")
    Call<ResponseBody> createAdvertise(@Path("act_id") String id);

    /** Unsubscribe activity */
    @DELETE("/v1/chatroom/activities/{act_id}/subscribe/")
    Call<ResponseBody> unsubscribeActivity(@Path("act_id") String id);

    /** Get trending activities */
    @GET("/v1/chatroom/activities/trending/{action}/")
    Call<ResponseBody> getTrendingActivities(@Path("action") String action, @Query("readtag") String readTag);

    /** Subscribe activity */
    @POST("/v1/chatroom/activities/{act_id}/subscribe/")
    Call<ResponseBody> subscribeActivity(@Path("act_id") String id);

    @POST("v1/chatroom_activity/{event_id}/pay_activity/")
    Call<ResponseBody> payActivity(@Path("event_id") String eventId);
}
