/*
 * Declares the room counter endpoints, which start a counter with a body, finish it, and read
 * settings by mode id.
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

public interface CounterApi {
    /**
     * Sent as a PUT with an empty body, not as a GET.
     */
    @PUT("/v1/chatroom/{room_id}/counter/finish/")
    Call<ResponseBody> getPassiveCounterResult(@Path("room_id") String roomId);

    @GET("/v1/chatroom/counter/settings/")
    Call<ResponseBody> getCounterSettings(@Query("mode_id") String modeId);

    /**
     * The counter's parameters come entirely from the caller's body.
     */
    @POST("/v1/chatroom/{room_id}/counter/start/")
    Call<ResponseBody> setPassiveCounter(@Path("room_id") String roomId, @Body RequestBody requestBody);
}
