/*
 * Retrofit declaration of the wallet endpoints for transactions, payments, recharge plans, coin
 * transfers and transfer authority. Every call returns a raw ResponseBody, so parsing happens in
 * the caller; PaymentPresenter, for example, wraps each call with JsonObjectParser and a model
 * parser. Calls must be run or enqueued by the caller.
 */
package payment.api;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PaymentApi {

    /**
     * The long id is placed into the path, so 42 gives "/v1/wallet/transactions/42/".
     */
    @GET("/v1/wallet/transactions/{transactions_id}/")
    Call<ResponseBody> getTransaction(@Path("transactions_id") long transactionId);

    /**
     * Each map entry becomes one query parameter, so the caller decides the filters and paging
     * keys.
     */
    @GET("/v1/wallet/transactions/outcome/")
    Call<ResponseBody> getOutcomeTransactions(@QueryMap HashMap<String, String> params);

    @GET("/v1/wallet/transactions/income/")
    Call<ResponseBody> getIncomeTransactions(@QueryMap HashMap<String, String> params);

    @GET("/v2/wallet/payments/")
    Call<ResponseBody> getPayment(@Query("sku_id") String skuId);

    @GET("/v1/wallet/transactions/prepare/")
    Call<ResponseBody> getPrepareTransaction(@QueryMap HashMap<String, String> params);

    @GET("/v1/wallet/transactions/pending/")
    Call<ResponseBody> getPendingTransactions();

    @GET("/v2/wallet/recharge_plan/")
    Call<ResponseBody> getRechargePlans();

    /**
     * The body is posted as given; PaymentPresenter builds it from a JSONObject.
     */
    @POST("/v1/wallet/transfer/coin/")
    Call<ResponseBody> transferCoin(@Body RequestBody body);

    @GET("/v1/wallet/transactions/recharge/")
    Call<ResponseBody> getRechargeTransactions(@QueryMap HashMap<String, String> params);

    @GET("/v2/wallet/payments/limited/")
    Call<ResponseBody> getLimitedPayment(@Query("order_id") long orderId);

    @GET("/v1/wallet/transfer/authority/")
    Call<ResponseBody> getTransferAuthority();

    @GET("/v1/wallet/transactions/prepare/authority/")
    Call<ResponseBody> prepareAuthority();

}
