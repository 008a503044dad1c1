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
 * Live Room 直播间
 *
 * <p>包含: 获取我的直播间, 更新我的直播间, 拉黑用户
 *
 */
public interface LiveRoomApi {

    /** Get my live room */
    @GET("/v1/chatroom/mine/live_room/")
    Call<ResponseBody> getLiveRoom();

    /** Update my live room */
    @PUT("/v1/chatroom/mine/live_room/")
    Call<ResponseBody> updateLiveRoom(@Body RequestBody body);

    /** Block a user */
    @POST("/v1/users/{userId}/blocks/{blackUserId}")
    Call<ResponseBody> blockUser(
            @Path("userId") String userId,
            @Path("blackUserId") String blackUserId,
            @Query("block_type") String blockType);
}
