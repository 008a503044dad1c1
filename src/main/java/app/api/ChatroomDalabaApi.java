package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 聊天室大喇叭相关接口
 *
 * <p>包含: 发送大喇叭</p>
 */
public interface ChatroomDalabaApi {

    /** 发送大喇叭 */
    @POST("/v1/chatroom/{room_id}/dalaba/")
    Call<ResponseBody> sendDalaba(@Path("room_id") String roomId, @Body RequestBody body);
}
