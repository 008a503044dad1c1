/*
 * Sends wallet requests: reading the asset balance, reporting a completed purchase for an order,
 * and binding a subscription. Each method builds a call on the WalletApi service and enqueues it
 * asynchronously. The caller's callback is wrapped in a JsonObjectParser together with a parser
 * that converts the JSON reply: BalanceParser for balances, OrderParser for purchases and
 * StatusParser for subscriptions.
 */
package app.payment.api;

import android.text.TextUtils;

import app.parser.AppUtils;
import d.a.callback.BooleanResultCallback;
import d.a.callback.Callback;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;
import app.purchase.PurchaseManager;
import app.payment.callback.PaymentCallback;
import d.a.d0.order.AssetBalance;
import app.payment.parser.BalanceParser;
import app.payment.parser.OrderParser;
import d.a.d0.api.WalletApi;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;
import retrofit2.Call;
public class PaymentApiClient extends BaseApiClient<WalletApi> {

    /**
     * The callback receives the shared AssetBalance instance after BalanceParser has copied any
     * reported balances into it.
     */
    public void fetchBalance(Callback<AssetBalance> callback) {
        Call call =
                createService().getAssets();

        Objects.requireNonNull(PurchaseManager.INSTANCE);
        call.enqueue(
                new JsonObjectParser<>(
                        callback,
                        BalanceParser.INSTANCE));
    }


    /**
     * Null or empty payload, sign and data are left out of the body rather than sent as empty
     * strings. gateway and orderId go to postEscrowCallback as separate arguments, not inside the
     * JSON body.
     */
    public void reportPurchase(String payload, String gateway, String orderId, String sign, String data, PaymentCallback callback) {
        JSONObject json = new JSONObject();
        if (payload != null && !TextUtils.isEmpty(payload)) {
            AppUtils.putJsonSafely(json, "payload", payload);
        }
        if (sign != null && !TextUtils.isEmpty(sign)) {
            AppUtils.putJsonSafely(json, "sign", sign);
        }
        if (data != null && !TextUtils.isEmpty(data)) {
            AppUtils.putJsonSafely(json, "data", data);
        }
        RequestBody requestBody = buildJsonBody(json);
        Call call =
                createService()
                        .postEscrowCallback(
                                gateway,
                                orderId,
                                requestBody);

        // The callback receives a PurchaseOrder, which PaymentCallback implementers get as Object
        // and cast.
        call.enqueue(new JsonObjectParser<>(callback, new OrderParser()));
    }

    /**
     * payload must be JSON object text; its keys are kept and gp_order_id is added, while putOpt
     * adds sign and data only when they are non-null.
     */
    public void reportSubscription(
            String orderId, String payload, String signature, String purchaseData, BooleanResultCallback callback) {
        JSONObject json;
        try {
            json = AppUtils.parseJsonObject(payload).put("gp_order_id", orderId).putOpt("sign", signature).putOpt("data", purchaseData);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }

        Call call =
                createService().bindGpSubscription(buildJsonBody(json));
        call.enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }
}
