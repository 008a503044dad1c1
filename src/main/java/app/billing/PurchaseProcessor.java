/*
 * In-app version of the billing controller; it consumes each verified purchase and tags orders
 * with a JSON payload holding trans_id. Purchases found by a query go back through
 * onPurchasesUpdated, and processPurchase runs a PurchaseTask once the client is connected.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import app.billing.record.RecordStore;
import app.chat.stats.ChatMediaUtils;
import app.parser.ContextUtils;
import d.a.d0.order.PurchaseOrder;

import org.json.JSONObject;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
public class PurchaseProcessor extends BillingController {
    public PurchaseProcessor(String base64PublicKey, RecordStore purchaseStore) {
        super(base64PublicKey, purchaseStore);
    }

    @Override
    public String getName() {
        return "gp";
    }

    @Override
    public void processPurchase(PurchaseOrder order, Purchase purchase) {
        // The stored order is dropped when its SKU differs from the purchase's first SKU, so a
        // recovered or queried purchase is not paired with an unrelated order still in progress.
        if (this.order == null || this.order.sku == null || !TextUtils.equals(this.order.sku.skuId, getFirstSku(purchase))) {
            this.order = null;
        }

        this.runWhenReady(new PurchaseTask(this, order, purchase));
    }

    @Override
    public String buildPayload(PurchaseOrder order) {
        // For order 42 this gives a JSON object whose only key is trans_id, holding 42.
        JSONObject jsonObject = new JSONObject();
        ContextUtils.putJsonSafely(jsonObject, "trans_id", order.orderId);
        return jsonObject.toString();
    }

    @Override
    public void consumePurchase(String purchaseData, PurchaseOrder order, Purchase purchase, boolean reportOrder) {
        // A null token throws before any request is sent.
        String tmpToken = purchase.getPurchaseToken();
        if (tmpToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(tmpToken).build();
        BillingClient client = this.billingClient;
        ResultNotifier notifier = new ResultNotifier(this, purchase, purchaseData, order, reportOrder);
        // The client answers on the main thread, also when it is not ready or times out.
        client.consumeAsync(params, notifier::dispatchResult);
    }

    @Override
    public boolean isOwnPayload(String payload) {
        // Any JSON object with a trans_id key counts as ours, whatever the value.
        JSONObject extraData = ContextUtils.parseJsonObject(payload);
        return extraData != null && extraData.has("trans_id");
    }

    @Override
    public void queryPurchases() {
        // Needs a built client. The result is fed to onPurchasesUpdated, so owned purchases pass
        // the same payload and signature checks as new ones.
        Purchase.PurchasesResult result = this.billingClient.queryPurchases(this.skuType);
        ContextUtils.isNotEmptyCollection(result.getPurchasesList());
        ChatMediaUtils.reportCachedPurchases(result);

        this.onPurchasesUpdated(result.getBillingResult(), result.getPurchasesList());
    }
}
