/*
 * Declares the Retrofit calls for the wallet service. They read one transaction by numeric id,
 * read the account subscription by gp_id, and list assets. They also post escrow requests and
 * their callbacks for each gateway and payment id, and bind a gp subscription. Every call returns
 * the raw ResponseBody, so callers such as the order status poll parse the JSON themselves.
 */
package d.a.d0.api;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.QueryMap;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
public interface WalletApi {
    /**
     * PaymentCheckTask calls this with the order's id, and the parsed order's state decides
     * whether polling stops.
     */
    @GET("/v1/wallet/transactions/{transactions_id}/")
    Call<ResponseBody> getTransaction (@Path("transactions_id") long transactionsId);

    /**
     * Retrofit rejects a null map, or a null key or value inside it, with an
     * IllegalArgumentException when the request is built.
     */
    @GET("/v1/wallet/account_subscription/")
    Call<ResponseBody> getAccountSubscription (@Query("gp_id") String gpId, @QueryMap HashMap<String, String> filterParams);

    @GET("/v1/wallet/account_subscription/")
    Call<ResponseBody> getAccountSubscriptionByGpId (@Query("gp_id") String gpId);

    @GET("/v1/wallet/assets/")
    Call<ResponseBody> getAssets ();

    @POST("/v1/wallet/escrow/{gateway}/{payment}/")
    Call<ResponseBody> postEscrow (@Path("gateway") String gatewayName,
                        @Path("payment") String paymentId,
                          @Body RequestBody body);

    @POST("/v1/wallet/escrow/{gateway}/{payment}/")
    Call<ResponseBody> postEscrowWithParams (@Path("gateway") String gatewayName,
                                  @Path("payment") String paymentId,
                                  @Body RequestBody body,
                                  @QueryMap HashMap<String, String> params);

    @POST("/v1/wallet/escrow/{gateway}/{payment}/callback/")
    Call<ResponseBody> postEscrowCallback (@Path("gateway") String gatewayName,
                        @Path("payment") String paymentId,
                        @Body RequestBody body);

    @POST("/v1/wallet/gp/subscription/binding/")
    Call<ResponseBody> bindGpSubscription (@Body RequestBody requestBody);
}
