/*
 * Declares the Retrofit endpoints the store uses for tools, market goods, goods details, game
 * types and gift or paid purchases. Every call returns the raw ResponseBody, so parsing is left to
 * the caller. Retrofit resolves paths that start with a slash from the host root, and the others
 * relative to the base URL's path.
 */
package app.store.api;


import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
public interface StoreApi {

    @PUT("/v1/tools/")
    Call<ResponseBody> updateTools(@Body RequestBody body);

    @POST("v1/market/handsel_goods/")
    Call<ResponseBody> handselGoods(@Body RequestBody body);

    @POST("v1/market/purchase_goods/")
    Call<ResponseBody> purchaseGoods(@Body RequestBody body);

    @GET("/v1/market/game_types/")
    Call<ResponseBody> getGameTypes();

    /**
     * The goods type string is substituted into the path segment, for example "car" gives
     * v1/market/goods_types/car/goodsInfo/.
     */
    @GET("v1/market/goods_types/{gtype}/goodsInfo/")
    Call<ResponseBody> getGoodsInfo(@Path("gtype") String goodsType);

    @GET("v1/market/goodsdetails/")
    Call<ResponseBody> getGoodsDetails(@Query("goodsid") long goodsId);

    /**
     * Same endpoint as queryToolsByType, plus a user_id query parameter.
     */
    @GET("/v1/tools/")
    Call<ResponseBody> queryTools(@Query("state") String state,
                       @Query("type") String type,
                       @Query("user_id") String userId);

    @GET("/v1/tools/")
    Call<ResponseBody> queryToolsByType(@Query("state") String state,
                             @Query("type") String type);

    @POST("v1/tools/")
    Call<ResponseBody> postTools(@Body RequestBody body);

    @GET("v3/market/goods/")
    Call<ResponseBody> getMarketGoods(@Query("type") String type);
}
