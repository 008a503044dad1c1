package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 礼物包相关接口
 *
 * <p>包含: 获取礼物包, 创建礼物包, 修改礼物包</p>
 */
public interface GiftPackApi {

    /** 修改礼物包 */
    @PUT("/v1/chatroom/{room_id}/gift_pack/")
    Call<ResponseBody> updateGiftPack(@Path("room_id") String roomId, @Body RequestBody body);

    /** 获取礼物包 */
    @GET("/v1/chatroom/{room_id}/gift_pack/")
    Call<ResponseBody> getGiftPack(@Path("room_id") String roomId);

    /** Create a new gift pack in a room */
    @POST("/v1/chatroom/{room_id}/gift_pack/")
    Call<ResponseBody> createGiftPack(@Path("room_id") String roomId, @Body RequestBody body);
}
