package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import app.billing.record.RecordStore;
import app.chat.stats.ChatMediaUtils;
import app.common.parser.ContextUtils;
import d.a.d0.order.PurchaseOrder;
import d.c.a.a.p_2;
import d.c.a.a.v;
import d.c.a.a.z;

import org.json.JSONObject;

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
        if (this.order == null || this.order.sku == null || !TextUtils.equals(this.order.sku.skuId, getFirstSku(purchase))) {
            this.order = null;
        }

        this.runWhenReady(new PurchaseTask(this, order, purchase));
    }

    @Override
    public String buildPayload(PurchaseOrder order) {
        JSONObject jsonObject = new JSONObject();
        ContextUtils.putJsonSafely(jsonObject, "trans_id", order.orderId);
        return jsonObject.toString();
    }

    @Override
    public void consumePurchase(String purchaseData, PurchaseOrder order, Purchase purchase, boolean reportOrder) {
        String tmpToken = purchase.d();
        if (tmpToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        d.c.a.a.h params = new d.c.a.a.h();
        params.a = tmpToken;
        d.c.a.a.c client = this.billingClient;
        ResultNotifier notifier = new ResultNotifier(this, purchase, purchaseData, order, reportOrder);
        d.c.a.a.d_2 clientImpl = (d.c.a.a.d_2) client;

        d.c.a.a.g result;
        if (!clientImpl.a()) {
            result = p_2.l;
        } else {
            if (clientImpl.h(new v(clientImpl, params, notifier), 30000L,
                    new z(notifier, params), clientImpl.e()) != null) {
                return;
            }
            result = clientImpl.g();
        }

        notifier.a(result, params.a);
    }

    @Override
    public boolean isOwnPayload(String payload) {
        JSONObject extraData = ContextUtils.parseJsonObject(payload);
        return extraData != null && extraData.has("trans_id");
    }

    @Override
    public void queryPurchases() {
        Purchase.a result = this.billingClient.b(this.skuType);
        ContextUtils.isNotEmptyCollection(result.a);
        ChatMediaUtils.reportCachedPurchases(result);

        this.onPurchasesUpdated(result.b, result.a);
    }
}
