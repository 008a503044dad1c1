/*
 * Declares a Retrofit GET for gift categories, with scene, language and room id sent as query
 * parameters.
 */
package app.chat.gift.api;


import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
public interface GiftApi {

    // 获取礼物分类列表
    @GET("v3/gifts/")
    Call<ResponseBody> fetchGifts(@Query("order_scene") String scene, @Query("lang") String language, @Query("room_id") String roomId);
}
