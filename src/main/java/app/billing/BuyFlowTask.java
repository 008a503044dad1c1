package app.billing;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;
import com.brivotec.iap.domain.SkuItem;

import d.a.d0.order.PurchaseOrder;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Iterator;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
/**
 * Launches the billing flow for the SKU that matches the given item.
 */
public final class BuyFlowTask implements Runnable {
    public final BillingController controller;
    public final SkuItem skuItem;
    public final PurchaseOrder order;

    public BuyFlowTask(BillingController controller, SkuItem skuItem, PurchaseOrder order) {
        this.controller = controller;
        this.skuItem = skuItem;
        this.order = order;
    }

    @Override
    public void run() {
        BillingController controller = this.controller;
        SkuItem skuItem = this.skuItem;
        PurchaseOrder order = this.order;
        Callback callback = controller.callback;

        // If any prerequisite is missing, the task returns without invoking the callback.
        if (controller.skuDetailsList == null ||
            skuItem == null ||
            controller.getActivity() == null ||
            controller.billingClient == null) {
            return;
        }

        // Walks the cached details until the first one whose SKU id equals skuItem.skuId; empty
        // ids never match. Only the first match is used.
        Iterator<SkuDetails> it = controller.skuDetailsList.iterator();
        while (it.hasNext()) {
            SkuDetails nextRow = it.next();
            String sku = nextRow.getSku();
            if (TextUtils.isEmpty(sku) || !sku.equals(skuItem.skuId)) {
                continue;
            }

            BillingClient client = controller.billingClient;
            Activity activity = controller.getActivity();
            BillingFlowParams flowParams = controller.buildBillingFlowParams(nextRow, order);

            // The client checks that it is ready and supports the request, then starts the buy
            // intent from the activity. A failure is handed to the purchases-updated listener
            // (the controller), and so is the purchase result.
            client.launchBillingFlow(activity, flowParams);
            return;
        }

        // Only reached when no cached SKU matched. A null callback gets nothing.
        if (callback != null) {
            RequestError error = new RequestError(-2, "sku detail not found");
            callback.onComplete(error, null);
        }
    }
}
