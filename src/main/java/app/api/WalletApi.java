package app.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import java.util.Map;

/**
 * 钱包、提现、充值
 *
 * <p>资源包:
 * <ul>
 *   <li>Wallet Identity（钱包身份）: GET /v1/wallet/getidentity/</li>
 *   <li>Fetch Gold Wallet Transactions（查询金币交易记录）: GET /v1/wallet/transactions/gold/</li>
 *   <li>Fetch Transfer Outcome（查询转账支出记录）: GET /v1/wallet/transactions/transfer_outcome/</li>
 *   <li>Fetch Transfer Income（查询转账收入记录）: GET /v1/wallet/transactions/transfer_income/</li>
 *   <li>Recharge Plan Status（充值计划状态）: GET /v1/wallet/recharge_plan/user_status/</li>
 *   <li>Transfer user Info（转账用户信息）: GET /v1/wallet/transfer/user_info/</li>
 *   <li>Fetch gold - coin conversion（查询金币-代币兑换信息）: GET /v1/wallet/gold/exchange/coin/</li>
 *   <li>Exchange gold to coin（将金币兑换为代币）: POST /v1/wallet/gold/exchange/coin/</li>
 * </ul></p>
 *
 */
public interface WalletApi {

    /**
     * Wallet Identity
     * GET /v1/wallet/getidentity/
     *
     */
    @GET("/v1/wallet/getidentity/")
    Call<ResponseBody> getWalletIdentity();

    /**
     * Fetch gold Usage Records
     * GET /v1/wallet/transactions/gold/
     *
     */
    @GET("/v1/wallet/transactions/gold/")
    Call<ResponseBody> getGoldTransactions(@QueryMap Map<String, String> params);

    /**
     * Fetch Transfer Outcome
     * GET /v1/wallet/transactions/transfer_outcome/
     *
     */
    @GET("/v1/wallet/transactions/transfer_outcome/")
    Call<ResponseBody> getTransferOutcome(@QueryMap Map<String, String> params);

    /**
     * Fetch Transfer Income
     * GET /v1/wallet/transactions/transfer_income/
     *
     */
    @GET("/v1/wallet/transactions/transfer_income/")
    Call<ResponseBody> getTransferIncome(@QueryMap Map<String, String> params);

    /**
     * Recharge Plan Status
     * Get user recharge plan status
     * GET /v1/wallet/recharge_plan/user_status/
     *
     */
    @GET("/v1/wallet/recharge_plan/user_status/")
    Call<ResponseBody> fetchUserRechargeStatus();

    /**
     * Transfer user Info
     * GET /v1/wallet/transfer/user_info/
     *
     */
    @GET("/v1/wallet/transfer/user_info/")
    Call<ResponseBody> getTransferUserInfo();

    /**
     * Fetch gold - coin conversion
     * GET /v1/wallet/gold/exchange/coin/
     *
     */
    @GET("/v1/wallet/gold/exchange/coin/")
    Call<ResponseBody> getCoinExchangeInfo();

    /**
     * Exchange gold to coin
     * POST /v1/wallet/gold/exchange/coin/
     *
     */
    @POST("/v1/wallet/gold/exchange/coin/")
    Call<ResponseBody> exchangeCoin(@Body RequestBody body);
}
