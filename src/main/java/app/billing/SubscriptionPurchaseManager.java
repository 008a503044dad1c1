/*
 * Subscription version of the billing controller. It is built with an empty key and no record
 * store, so onPurchasesUpdated does no signature check and nothing is cached on the device. Orders
 * come either straight from the item's updatedAt value or from a wallet API call, and carry a JSON
 * payload with bill_id. Each bought or re-found purchase is reported with reportSubscription and
 * then resumed through a PurchaseTask. Purchases are acknowledged rather than consumed, and
 * finishOrder completes the order on the device without a server report.
 */
package app.billing;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.brivotec.iap.domain.SkuItem;

import app.chat.stats.ChatMediaUtils;
import app.parser.ContextUtils;
import d.a.net.ApiProvider;
import d.a.callback.BooleanResultCallback;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import d.a.d0.api.WalletApi;
import app.payment.callback.PaymentCallback;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;
import app.payment.parser.BillParser;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
public class SubscriptionPurchaseManager extends BillingController {
    /**
     * SKU of the purchase started in this session; it lets resumePurchase rebuild a missing order
     * from the purchase.
     */
    public SkuItem pendingSkuItem;
    /**
     * Play order id of the last purchase reported by processPurchase; a repeat of that id is
     * ignored, though only the most recent one is remembered.
     */
    public String lastProcessToken = "";

    public SubscriptionPurchaseManager() {
        // The constructor's recoverPurchases call runs the override below, so skuType is already
        // subs when construction ends; with no store it replays nothing.
        super("", null);
    }

    @Override
    public String getName() {
        return "gp_subs";
    }

    @Override
    public void processPurchase(PurchaseOrder order, Purchase purchase) {
        // A null order is dropped, and the purchase must be non-null. After the gateway answers,
        // with or without an error, the purchase is resumed.
        if (order == null) return;
        if (this.lastProcessToken != null && this.lastProcessToken.equals(purchase.getOrderId()))
            return;
        this.lastProcessToken = purchase.getOrderId();
        String originalData = purchase.getOriginalJson();
        String signatureString = purchase.getSignature();
        this.gateway.reportSubscription(purchase.getOrderId(), order.developerPayload,
                signatureString, originalData, new BooleanResultCallback() {
                    @Override
                    public void onComplete(RequestError error, Object response) {
                        resumePurchase(order, purchase);
                    }
                });
    }

    public void resumePurchase(PurchaseOrder order, Purchase purchase) {
        // When there is no current order but a purchase was started in this session, the order is
        // rebuilt from the profile id, and a missing or free order ends here. The call then
        // repeats once, now with this.order set, and runs a PurchaseTask with the order passed in.
        if (this.order == null && pendingSkuItem != null) {
            PurchaseOrder tmpOrder = parseOrder(purchase);
            if (tmpOrder == null || tmpOrder.isFree()) return;
            this.order = tmpOrder;
            resumePurchase(order, purchase);
            return;
        }
        this.runWhenReady(new PurchaseTask(this, order, purchase));
    }

    @Override
    public void startPurchase(Activity activity, SkuItem sku, GatewayOption option, PaymentCallback callback) {
        // Saved before the base flow starts so that resumePurchase can see it.
        pendingSkuItem = sku;
        String trackPrefix = sku.label;
        super.startPurchase(activity, sku, option, callback);
    }

    @Override
    public void recoverPurchases() {
        skuType = "subs";
        super.recoverPurchases();
    }

    @Override
    public void purchase(SkuItem goodsId, GatewayOption option, final PaymentCallback callback) {
        if (this.callback != null) this.callback.onStart();
        // A positive updatedAt is used as the order id without a server call; for example, 1234
        // gives order 1234 with a bill_id payload. Otherwise the wallet API creates the order, by
        // SKU id plus extras when extras are present and by the Play id alone when they are not.
        if (goodsId.updatedAt > 0) {
            PurchaseOrder tmpOrder = new PurchaseOrder(goodsId.updatedAt);
            tmpOrder.developerPayload = buildPayload(tmpOrder);
            onPurchaseVerified(tmpOrder, goodsId, option, callback);
        } else {
            ApiProvider gateway = this.gateway;
            OperationCallback operationCallback = new OperationCallback(this, callback, goodsId, option);

            Call call;
            JsonObjectParser parser;
            if (goodsId.extras != null && goodsId.extras.size() > 0) {
                call = ((WalletApi) gateway.getService())
                        .getAccountSubscription(goodsId.skuId, goodsId.extras);
                parser = new JsonObjectParser<>(operationCallback, new BillParser());
                call.enqueue(parser);
                return;
            }

            call = ((WalletApi) gateway.getService())
                    .getAccountSubscriptionByGpId(goodsId.skuId);
            parser = new JsonObjectParser<>(operationCallback, new BillParser());
            call.enqueue(parser);
        }
    }

    @Override
    public String buildPayload(PurchaseOrder tmpOrder) {
        JSONObject jsonObject = new JSONObject();
        ContextUtils.putJsonSafely(jsonObject, "bill_id", tmpOrder.orderId);
        return jsonObject.toString();
    }

    @Override
    public BillingFlowParams buildBillingFlowParams(SkuDetails skuDetails, PurchaseOrder order) {
        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
        skuDetailsList.add(skuDetails);

        // The order id travels as the obfuscated profile id and comes back on the purchase.
        return BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetailsList.get(0))
                .setObfuscatedAccountId(this.getAccountHash())
                .setObfuscatedProfileId(String.valueOf(order.orderId))
                .build();
    }

    @Override
    public void finishOrder(String purchaseData, String purchaseToken, String originalJson, PurchaseOrder order) {
        // Completes the order on the device: no report is sent, and with no store
        // removeCachedOrder returns false without changing anything.
        if (order == null) return;
        ContextUtils.dismissDialog(progressDialog);
        if (this.callback != null) this.callback.onComplete(null, order);
        removeCachedOrder(null, order, order, purchaseData);
    }

    @Override
    public void consumePurchase(String purchaseData, PurchaseOrder order, Purchase purchase, boolean reportOrder) {
        // Only an unacknowledged purchase is acknowledged, and a null token throws before the
        // request. An acknowledged purchase in state 0 or 1 just closes the dialog, while one in
        // state 2 (pending) leaves it open.
        boolean hasAcknowledged = purchase.isAcknowledged();
        if (!hasAcknowledged) {
            String tmpToken = purchase.getPurchaseToken();
            if (tmpToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            AcknowledgePurchaseParams acknowledgeRequest = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(tmpToken)
                    .build();
            BillingClient client = this.billingClient;
            PurchaseResultNotifier notifier = new PurchaseResultNotifier(this, purchase, purchaseData,
                    order, reportOrder);
            // acknowledge; the client answers with an error result when it is not ready or times out
            client.acknowledgePurchase(acknowledgeRequest, notifier::dispatchResult);
        } else if (purchase.getPurchaseState() == 0 || purchase.getPurchaseState() == 1) {
            ContextUtils.dismissDialog(progressDialog);
        }
    }

    @Override
    public boolean isOwnPayload(String payload) {
        JSONObject extraData = ContextUtils.parseJsonObject(payload);
        return extraData != null && extraData.has("bill_id");
    }

    // Reports unacknowledged subscriptions of the current account again.
    @Override
    public void queryPurchases() {
        try {
            Log.e("gp_subs", "queryPurchasedOrder");
            // Needs a built client; any throw, including one from a client never built, is printed
            // and swallowed by the catch below.
            Purchase.PurchasesResult result = this.billingClient.queryPurchases(this.skuType);
            ContextUtils.isNotEmptyCollection(result.getPurchasesList());
            ChatMediaUtils.reportCachedPurchases(result);

            for (Purchase purchase : result.getPurchasesList()) {
                Log.e("gp_subs", "check list");
                String message;
                // Acknowledged purchases and those bought under another account hash are only
                // logged; a purchase without account identifiers is checked further. Valid,
                // non-free orders are reported without signature or data and then resumed; unlike
                // the in-app query, nothing here calls onPurchasesUpdated.
                if (purchase.isAcknowledged()) {
                    message = "check list isAcknowledged";
                } else if (purchase.getAccountIdentifiers() != null
                        && !TextUtils.equals(purchase.getAccountIdentifiers().getObfuscatedAccountId(), this.getAccountHash())) {
                    message = "check list account diff";
                } else {
                    final PurchaseOrder order = parseOrder(purchase);
                    if (order != null && !order.isFree()) {
                        Log.e("gp_subs", "check list is validOrder");
                        this.gateway.reportSubscription(purchase.getOrderId(), order.developerPayload, null,
                                null, new BooleanResultCallback() {
                                    @Override
                                    public void onComplete(RequestError error, Object response) {
                                        Log.e("gp_subs", "check list subscribeCallBack complete");
                                        resumePurchase(order, purchase);
                                    }
                                });
                        continue;
                    }
                    message = "check list isInvalidOrder";
                }
                Log.e("gp_subs", message);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
