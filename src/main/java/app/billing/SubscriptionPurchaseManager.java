package app.billing;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zza;
import com.brivotec.iap.domain.SkuItem;

import app.chat.stats.ChatMediaUtils;
import app.common.parser.ContextUtils;
import d.a.net.ApiProvider;
import d.a.callback.BooleanResultCallback;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import d.a.d0.api.WalletApi;
import app.payment.callback.PaymentCallback;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;
import app.payment.parser.BillParser;
import d.c.a.a.p_2;
import d.c.a.a.t_2;
import d.c.a.a.u;

import java.util.ArrayList;

import org.json.JSONObject;

public class SubscriptionPurchaseManager extends BillingController {
    public SkuItem pendingSkuItem;
    public String lastProcessToken = "";

    public SubscriptionPurchaseManager() {
        super("", null);
    }

    @Override
    public String getName() {
        return "gp_subs";
    }

    @Override
    public void processPurchase(PurchaseOrder order, Purchase purchase) {
        if (order == null) return;
        if (this.lastProcessToken != null && this.lastProcessToken.equals(purchase.b()))
            return;
        this.lastProcessToken = purchase.b();
        String originalData = purchase.a;
        String signatureString = purchase.b;
        this.gateway.reportSubscription(purchase.b(), order.developerPayload,
                signatureString, originalData, new BooleanResultCallback() {
                    @Override
                    public void onComplete(RequestError error, Object response) {
                        resumePurchase(order, purchase);
                    }
                });
    }

    public void resumePurchase(PurchaseOrder order, Purchase purchase) {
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
        if (goodsId.updatedAt > 0) {
            PurchaseOrder tmpOrder = new PurchaseOrder(goodsId.updatedAt);
            tmpOrder.developerPayload = buildPayload(tmpOrder);
            onPurchaseVerified(tmpOrder, goodsId, option, callback);
        } else {
            ApiProvider gateway = this.gateway;
            OperationCallback operationCallback = new OperationCallback(this, callback, goodsId, option);

            s.d_2 call;
            JsonObjectParser parser;
            if (goodsId.extras != null && goodsId.extras.size() > 0) {
                call = ((WalletApi) gateway.getService())
                        .getAccountSubscription(goodsId.skuId, goodsId.extras);
                parser = new JsonObjectParser<>(operationCallback, new BillParser());
                call.m(parser);
                return;
            }

            call = ((WalletApi) gateway.getService())
                    .getAccountSubscriptionByGpId(goodsId.skuId);
            parser = new JsonObjectParser<>(operationCallback, new BillParser());
            call.m(parser);
        }
    }

    @Override
    public String buildPayload(PurchaseOrder tmpOrder) {
        JSONObject jsonObject = new JSONObject();
        ContextUtils.putJsonSafely(jsonObject, "bill_id", tmpOrder.orderId);
        return jsonObject.toString();
    }

    @Override
    public d.c.a.a.f buildBillingFlowParams(SkuDetails skuDetails, PurchaseOrder order) {
        d.c.a.a.f.a builder = new d.c.a.a.f.a();
        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
        skuDetailsList.add(skuDetails);

        builder.c = skuDetailsList;
        builder.a = this.getAccountHash();
        builder.b = String.valueOf(order.orderId);

        return builder.a();
    }

    @Override
    public void finishOrder(String purchaseData, String purchaseToken, String originalJson, PurchaseOrder order) {
        if (order == null) return;
        ContextUtils.dismissDialog(progressDialog);
        if (this.callback != null) this.callback.onComplete(null, order);
        removeCachedOrder(null, order, order, purchaseData);
    }

    @Override
    public void consumePurchase(String purchaseData, PurchaseOrder order, Purchase purchase, boolean reportOrder) {
        boolean hasAcknowledged = purchase.c.optBoolean("acknowledged", true);
        if (!hasAcknowledged) {
            String tmpToken = purchase.d();
            if (tmpToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            d.c.a.a.b acknowledgeRequest = new d.c.a.a.b();
            acknowledgeRequest.a = tmpToken;
            d.c.a.a.c client = this.billingClient;
            PurchaseResultNotifier notifier = new PurchaseResultNotifier(this, purchase, purchaseData,
                    order, reportOrder);
            d.c.a.a.d_2 clientImpl = (d.c.a.a.d_2) client;

            d.c.a.a.g result;
            // acknowledge
            if (!clientImpl.a()) {
                result = p_2.l;
            } else if (TextUtils.isEmpty(acknowledgeRequest.a)) {
                zza.zzk("BillingClient", "Please provide a valid purchase token.");
                result = p_2.i;
            } else if (!clientImpl.k) {
                result = p_2.b;
            } else {
                if (clientImpl.h(
                        new u(clientImpl, acknowledgeRequest, notifier), 30000L,
                        new t_2(notifier), clientImpl.e()) != null) {
                    return;
                }

                result = clientImpl.g();
            }

            notifier.a(result);
        } else if (purchase.c() == 0 || purchase.c() == 1) {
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
            Purchase.a result = this.billingClient.b(this.skuType);
            ContextUtils.isNotEmptyCollection(result.a);
            ChatMediaUtils.reportCachedPurchases(result);

            for (Purchase purchase : result.a) {
                Log.e("gp_subs", "check list");
                String message;
                if (purchase.c.optBoolean("acknowledged", true)) {
                    message = "check list isAcknowledged";
                } else if (purchase.a() != null
                        && !TextUtils.equals(purchase.a().a, this.getAccountHash())) {
                    message = "check list account diff";
                } else {
                    final PurchaseOrder order = parseOrder(purchase);
                    if (order != null && !order.isFree()) {
                        Log.e("gp_subs", "check list is validOrder");
                        this.gateway.reportSubscription(purchase.b(), order.developerPayload, null,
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
