/*
 * Declares the room roulette endpoints. All three of GET, DELETE and POST share one path, so the
 * verb alone selects between reading, removing and updating. Joining uses a separate join/ path.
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

/**
 * 轮盘接口
 */
public interface RouletteApi {
    @GET("/v1/chatroom/{room_id}/roulette/")
    Call<ResponseBody> getRoulette(@Path("room_id") String roomId);

    @DELETE("/v1/chatroom/{room_id}/roulette/")
    Call<ResponseBody> deleteRoulette(@Path("room_id") String roomId);

    /**
     * The roulette setup is described entirely by the caller's body.
     */
    @POST("/v1/chatroom/{room_id}/roulette/")
    Call<ResponseBody> updateRoulette(@Path("room_id") String roomId, @Body RequestBody requestBody);

    // 参加转盘
    @POST("/v1/chatroom/{room_id}/roulette/join/")
    Call<ResponseBody> joinRoulette(@Path("room_id") String roomId);
}
