/*
 * Declares endpoints for reading danmu prices and posting a danmu to a room.
 */
package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 弹幕
 */

public interface DanmuApi {
    @GET("v1/chatroom/danmu/prices/")
    Call<ResponseBody> getDanmuPrices();


    /**
     * The room id is bound through the {rid} placeholder, and the message comes from the caller's
     * body.
     */
    @POST("v1/chatroom/{rid}/danmu/")
    Call<ResponseBody> sendDanmu(@Path("rid") String rid,
                                         @Body RequestBody requestBody);
}
