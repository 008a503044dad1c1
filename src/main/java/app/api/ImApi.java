/*
 * Declares the messaging endpoints for relationships, greetings, audio and video calls, hangup,
 * heartbeats, translation, speech to text, call ratings and related reports. Each method returns
 * an unexecuted Call with a raw ResponseBody, and bodies are built by the caller. Most paths start
 * with /im/ from the host root. The last three use relative v1/im/ paths, and one POST has no
 * leading slash, so those resolve under the base URL's path.
 */
package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 集成了直呼和招呼的
 */
public interface ImApi {
    /* --- 直呼 --- */
    // 关系
    @PUT("/im/v1/{user_id}/relationships/{other_user_id}/")
    Call<ResponseBody> updateRelationship(@Path("user_id") String userId,
                                                  @Path("other_user_id") String otherUId,
                                                  @Query("status") String status,
                                                  @Query("source") int source);

    /**
     * The friend_uid query is left out when uid is null.
     */
    @GET("/im/v1/conversations/hi/")
    Call<ResponseBody> getHiList(@Query("friend_uid") String uid);

    // 房间开关
    @GET("/im/v1/chat_silent/")
    Call<ResponseBody> getRoomSilent();

    /**
     * Open and close are bodiless POSTs to sibling paths; Retrofit sends each with an empty body.
     */
    @POST("/im/v1/chat_silent/open/")
    Call<ResponseBody> openRoomSilent();

    @POST("/im/v1/chat_silent/close/")
    Call<ResponseBody> closeRoomSilent();

    // 拨打视频电话
    @POST("/im/v1/video_call/")
    Call<ResponseBody> startVideoCall(@Body RequestBody requestBody,
                                              @Query("refresh_id") String refresh_id);

    // 拨打语音
    @POST("/im/v1/pick_call/")
    Call<ResponseBody> startAudioCall(@Body RequestBody requestBody);

    // 挂断
    @POST("/im/v1/hangup_call/")
    Call<ResponseBody> hangup(@Body RequestBody requestBody);

    // 快捷回复语
    @GET("/im/v1/quick_messages/")
    Call<ResponseBody> getQuickMessages();

    // 带上tag的callinfo
    @GET("/im/v1/single_call/tag/")
    Call<ResponseBody> getCallInfoWithTag(@Query("call_type") String type);

    /* --- 招呼 --- */
    // 关键字检测
    @POST("/im/v1/keywords/check/")
    Call<ResponseBody> checkKeywords(@Body RequestBody requestBody);

    /**
     * The target user id goes into the path and the message type into msg_type.
     */
    @GET("/im/v1/msg/{target_user_id}/append/")
    Call<ResponseBody> getWAPrice(@Path("target_user_id") String duid,
                                         @Query("msg_type") String msgType);

    // 主动彈窗回复消息
    @POST("/im/v1/msg/option/click/")
    Call<ResponseBody> chooseQuickMsg(@Body RequestBody requestBody);

    // hi发送消息
    @POST("im/v1/conversation_msg/")
    Call<ResponseBody> sendHiMsg(@Body RequestBody requestBody);

    // 上传回复行为+恢复高危行为
    @POST("/im/v1/ctl/upload_party3action")
    Call<ResponseBody> report(@Body RequestBody requestBody);

    /**
     * A Call runs once, so a repeating sender must create or clone a new Call for every beat.
     */
    @POST("/im/v1/ctl/heartbeat/")
    Call<ResponseBody> sendHeartbeat(@Body RequestBody requestBody);

    // 上报视频通话事件
    @POST("/im/v1/ctl/event/video_call/")
    Call<ResponseBody> reportVideoCallEvent(@Body RequestBody requestBody);

    // 接听直呼
    @POST("/im/v1/pickup_call/")
    Call<ResponseBody> pickUpCall(@Body RequestBody requestBody);

    // 直呼status
    @GET("/im/v1/stat/single_call/{roomId}")
    Call<ResponseBody> getCallStatus(@Path("roomId") String roomId);

    // 聊天标题
    @GET("/im/v1/chat/topic/")
    Call<ResponseBody> getTopic(@Query("video_room_id") String rid);

    // get单次通话消费货币
    @GET("/im/v1/stat/single_call/{room_id}/remain_time/")
    Call<ResponseBody> getRemainSeconds(@Path("room_id") String rid);

    // hi翻译
    @POST("/im/v1/translate/")
    Call<ResponseBody> translate(@Body RequestBody requestBody);

    // 语音转文本
    @POST("/im/v1/speech_to_text/")
    Call<ResponseBody> speech2Text(@Body RequestBody requestBody);

    /**
     * Posts the caller's body to stranger_msg under the given user's id.
     */
    @POST("/im/v1/stranger_msg/{user_id}/")
    Call<ResponseBody> repeatCs(@Path("user_id") String uid, @Body RequestBody requestBody);

    // 打分
    @POST("/im/v1/stat/single_call/{room_id}/rate/")
    Call<ResponseBody> rateCall(@Path("room_id") String rid, @Body RequestBody requestBody);

    // 招呼意见反馈
    @POST("/im/v1/msg/hi/report/")
    Call<ResponseBody> hiFeedback(@Body RequestBody requestBody);

    /**
     * This method and the two after it omit the leading slash and the /im prefix, so they resolve
     * as v1/im/... under the base URL's path.
     */
    @GET("v1/im/{user_id}/say_hi_config/")
    Call<ResponseBody> getSayHiConfig(@Path("user_id") String userId);

    /**
     * The message to check comes entirely from the caller's body.
     */
    @POST("v1/im/check_message/")
    Call<ResponseBody> checkMessage(@Body RequestBody body);

    /**
     * The user id fills the {user_id} placeholder.
     */
    @GET("v1/im/{user_id}/auto_chat_messages/")
    Call<ResponseBody> fetchAutoChatMessages(@Path("user_id") String userId);
}
