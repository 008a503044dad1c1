/*
 * Declares Retrofit calls for the room PK flow: listing PKs and durations, creating, inviting,
 * matching, starting, finishing and cancelling. Two id schemes appear. Chatroom-scoped calls take
 * the room id in the path, while room_pk calls take the pk id, so a caller needs whichever id the
 * path names. finishRoomPk is the only call that takes both ids, with the pk id carried in the
 * query.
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
 * 房间PK及PK时长相关接口
 */
public interface RoomPkApi {

    /** 获取房间PK列表 */
    @GET("/v1/room_pk/")
    Call<ResponseBody> getRoomPkList(@Query("top") int top);

    /** 结束聊天室PK */
    @PUT("/v1/chatroom/{room_id}/pk/finish/")
    Call<ResponseBody> finishRoomPk(@Path("room_id") String roomId, @Query("pk_id") String pkId);

    /** 发起房间PK */
    @POST("/v1/chatroom/{room_id}/room_pk/")
    Call<ResponseBody> createRoomPk(@Path("room_id") String roomId, @Body RequestBody body);

    /** 获取频道下一个PK聊天室 */
    @GET("/v1/channel/all/chatroom/pk/next/")
    Call<ResponseBody> getNextPkChannel();

    /** 聊天室发起PK */
    @POST("/v1/chatroom/{room_id}/pk/start/")
    Call<ResponseBody> startChatroomPk(@Path("room_id") String roomId, @Body RequestBody body);

    /** 取消房间PK */
    @POST("/v1/room_pk/{pk_id}/cancel/")
    Call<ResponseBody> cancelRoomPk(@Path("pk_id") String pkId);

    /** 取消PK匹配 */
    @POST("/v1/room_pk/{pk_id}/cancel_match/")
    Call<ResponseBody> cancelMatch(@Path("pk_id") String pkId);

    /** 取消聊天室PK */
    @POST("/v1/chatroom/{room_id}/pk/cancel/")
    Call<ResponseBody> cancelChatroomPk(@Path("room_id") String roomId);

    /** 拒绝邀请PK */
    @POST("/v1/room_pk/{pk_id}/refuse_invite/")
    Call<ResponseBody> refuseInvite(@Path("pk_id") String pkId);

    /** 开始PK */
    @POST("/v1/room_pk/{pk_id}/start/")
    Call<ResponseBody> startRoomPk(@Path("pk_id") String pkId);

    /** 获取PK邀请者列表 */
    @GET("/v1/chatroom/{room_id}/pk_inviters/")
    Call<ResponseBody> getPkInviters(@Path("room_id") String roomId);

    /** 获取PK时间列表 */
    @GET("/v1/chatroom/pk/durations/")
    Call<ResponseBody> getPkDurations();

    /** 创建PK */
    @POST("/v1/room_pk/create/")
    Call<ResponseBody> createPk(@Body RequestBody body);

    /**
     * Without a leading slash, this path resolves against the base URL's path instead of the host
     * root. Every other path in this interface begins with a slash.
     */
    @GET("v1/room_pk/normal_invite_list/")
    Call<ResponseBody> fetchNormalInviteList();
}
