/*
 * Runs asynchronous payment requests through the PaymentApi that BaseApiClient provides. Each
 * method builds its parameters and enqueues the Retrofit call. It then passes the caller's
 * callback inside a JsonObjectParser, paired with the parser for that endpoint's response. Results
 * therefore reach the caller only through that callback, never as return values.
 */
package payment.presenter;

import d.a.net.ApiProvider;

import android.text.TextUtils;

import app.parser.AppUtils;
import app.payment.api.BaseApiClient;
import app.user.UserSession;
import app.user.repository.BooleanCallback;
import com.brivotec.payment.domain.RechargeOption;
import d.a.callback.Callback;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;
import payment.api.PaymentApi;
import payment.model.PurchaseStatus;
import payment.parser.PurchaseStatusParser;
import payment.parser.RechargeOptionListParser;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 充值操作
 */

public class PaymentPresenter extends BaseApiClient<PaymentApi> {

    /**
     * 发送金币
     */
    public void sendCoin(String receiverId, int coin, final BooleanCallback fetcher) {
        JSONObject params = new JSONObject();
        // The sender is always the logged-in user from UserSession, so callers supply only the
        // receiver and the amount.
        AppUtils.putJsonSafely(params, "sender_id", UserSession.INSTANCE.getCurrentUser().id);
        AppUtils.putJsonSafely(params, "receiver_id", receiverId);
        AppUtils.putJsonSafely(params, "coin", coin);
        // StatusParser reduces the response to a success flag for the BooleanCallback.
        getApi().transferCoin(ApiProvider.buildJsonBody(params)).enqueue(new JsonObjectParser<>(fetcher, StatusParser.INSTANCE));
    }


    public void loadPurchaseStatus(long orderId, final Callback<PurchaseStatus> callback) {
        // A new parser is created for each request.
        getApi().getTransaction(orderId).enqueue(new JsonObjectParser<>(callback, new PurchaseStatusParser()));
    }

    /**
     * 充值选项
     */
    public void loadRechargeOptions(String paymentType, int count,
                                    final Callback<List<RechargeOption>> callback) {

        HashMap<String, String> params = new HashMap<>();
        // A null or empty payment type leaves "read_tag" out of the query entirely.
        if (!TextUtils.isEmpty(paymentType)) {
            params.put("read_tag", paymentType);
        }
        // The count is always sent, as text, so 3 becomes "3".
        params.put("count", String.valueOf(count));
        getApi().getPrepareTransaction(params).enqueue(new JsonObjectParser<>(callback, new RechargeOptionListParser()));
    }
}
