/*
 * Declares Retrofit endpoints for a room's block list and for a user's picture-ban status. Each
 * method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 * Room-scoped calls put the room id into the path, where Retrofit rejects a null value.
 */
package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 聊天室拉黑相关接口
 *
 * <p>包含: 查询用户图片禁用状态, 拉黑用户列表, 拉黑/解除拉黑</p>
 */
public interface ChatroomBlockApi {

    /** 查询用户图片禁用状态 */
    @GET("/v1/chatroom/user/{user_id}/image/ban_status/")
    Call<ResponseBody> getBanStatus(@Path("user_id") String userId);

    /** 查询当前聊天室拉黑用户列表 */
    @GET("/v1/chatroom/{room_id}/block_users/")
    Call<ResponseBody> getBlockedUsers(@Path("room_id") String roomId);

    /** 拉黑用户: 添加用户到当前聊天室拉黑列表中 */
    @POST("/v1/chatroom/{room_id}/block_users/")
    Call<ResponseBody> blockUsers(@Path("room_id") String roomId, @Body RequestBody body);

    /** 将用户从当前聊天室拉黑列表中移除 */
    @DELETE("/v1/chatroom/{room_id}/block_users/{user_id}/")
    Call<ResponseBody> unblockUser(@Path("room_id") String roomId, @Path("user_id") String userId);

    /**
     * Unlike the paths above, this one has no leading slash, so Retrofit resolves it against the
     * base URL's own path instead of the host root. A null sourceTag drops the query parameter.
     */
    @GET("v1/chatroom_block/pic_banned_status/")
    Call<ResponseBody> queryPicBannedStatus(@Query("source_tag") String sourceTag);
}
