/*
 * Declares wallet endpoints for converting coins to diamonds, reading income, outcome and
 * transaction records, payment options, recharge stats and card coins. Each returns an unexecuted
 * Call with a raw ResponseBody. Record queries take a map of query parameters, so the filters they
 * accept come entirely from the caller.
 */
package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import java.util.HashMap;
import java.util.Map;

public interface WalletApi2 {
    /**
     * The amount or other conversion detail travels only in the caller's body.
     */
    @POST("/v1/wallet/coin/transform/diamond/")
    Call<ResponseBody> transformDiamond(@Body RequestBody requestBody);

    @GET("/v1/wallet/transform/info/")
    Call<ResponseBody> getTransformInfo();

    /**
     * Each map entry becomes one query parameter. Retrofit throws on a null map, key or value, so
     * drop missing entries before calling.
     */
    @GET("/v1/wallet/game_flow/income/")
    Call<ResponseBody> getGameFlowIncome(@QueryMap HashMap<String, String> params);

    @GET("/v1/wallet/game_flow/outcome/")
    Call<ResponseBody> getGameFlowOutcome(@QueryMap HashMap<String, String> params);

    /**
     * Uses the same QueryMap rules as the game flow methods above.
     */
    @GET("/v1/wallet/transactions/crystal/income/")
    Call<ResponseBody> getCrystalIncome(@QueryMap HashMap<String, String> params);

    @GET("/v1/wallet/transactions/crystal/outcome/")
    Call<ResponseBody> getCrystalOutcome(@QueryMap HashMap<String, String> params);

    /**
     * Both query values are omitted when null.
     */
    @GET("/v2/wallet/payments/")
    Call<ResponseBody> getPayments(@Query("sku_id") String sku_id,
                               @Query("channel") String channel);

    /**
     * order_id is a long, written in decimal and never omitted.
     */
    @GET("/v2/wallet/payments/limited/")
    Call<ResponseBody> getLimitedPayments(@Query("order_id") long order_id,
                               @Query("channel") String channel);

    @GET("/v1/wallet/transactions/recharge/stats/")
    Call<ResponseBody> getRechargeStats();

    /**
     * A bodiless POST, so Retrofit sends an empty body.
     */
    @POST("/v1/wallet/card_coin/")
    Call<ResponseBody> exchangeCardCoin();

    /**
     * These four accept any Map rather than HashMap. Their paths have no leading slash and resolve
     * under the base URL's path.
     */
    @GET("v1/wallet/secondary_game_records/")
    Call<ResponseBody> fetchSecondaryGameRecords(@QueryMap Map<String, String> value);

    @GET("v1/wallet/secondary_coin_records/")
    Call<ResponseBody> fetchSecondaryCoinRecords(@QueryMap Map<String, String> value);

    @GET("v1/wallet/primary_game_records/")
    Call<ResponseBody> fetchPrimaryGameRecords(@QueryMap Map<String, String> value);

    @GET("v1/wallet/primary_coin_records/")
    Call<ResponseBody> fetchPrimaryCoinRecords(@QueryMap Map<String, String> value);
}
