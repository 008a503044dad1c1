/*
 * Declares the Retrofit endpoints for gift and reward data. Each method builds an unexecuted Call
 * whose raw ResponseBody the caller must enqueue and decode itself. User ids fill path segments,
 * while scene, language, room and source travel as query parameters.
 */
package d.a.a0.a.gift;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GiftApi {

    @GET("v1/reward/assets/{user_id}/")
    Call<ResponseBody> getAssets(@Path("user_id") String userId);

    @GET("v2/gifts/")
    Call<ResponseBody> getGifts(@Query("order_scene") String orderScene, @Query("lang") String language, @Query("room_id") String roomId);

    @GET("v1/reward/gift/{user_id}/pack/")
    Call<ResponseBody> getGiftPack(@Path("user_id") String userId, @Query("room_id") String roomId);

    @GET("v1/reward/gift/{user_id}/receive/")
    Call<ResponseBody> receiveGift(@Path("user_id") String userId);

    /**
     * Uses the same endpoint as claimReward but adds a gift_source query parameter; the caller
     * builds the JSON body.
     */
    @POST("v1/reward/")
    Call<ResponseBody> claimRewardWithSource(@Body RequestBody requestBody, @Query("gift_source") String source);

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path.
     */
    @POST("/v1/reward/inprivate/")
    Call<ResponseBody> sendPrivateReward(@Body RequestBody requestBody);

    @POST("v1/reward/")
    Call<ResponseBody> claimReward(@Body RequestBody requestBody);

    @GET("v1/reward/gift/{user_id}/send/")
    Call<ResponseBody> sendGift(@Path("user_id") String userId);
}
