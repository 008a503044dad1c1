/*
 * Captures the purchase, SKU, order and retry flag when it is created, so that a billing result
 * arriving later can be passed to the manager's consume-result handling along with them.
 */
package app.billing;

import d.a.d0.order.PurchaseOrder;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.BillingResult;
public final class PurchaseResultNotifier {
    public final SubscriptionPurchaseManager controller;
    public final Purchase purchase;
    public final String sku;
    public final PurchaseOrder order;
    public final boolean retry;

    public PurchaseResultNotifier(SubscriptionPurchaseManager controller, Purchase purchase, String sku,
            PurchaseOrder order, boolean retry) {
        this.controller = controller;
        this.purchase = purchase;
        this.sku = sku;
        this.order = order;
        this.retry = retry;
    }

    /**
     * The outcome is decided inside handleConsumeResult, not here.
     */
    public final void dispatchResult(BillingResult result) {
        this.controller.handleConsumeResult(result, purchase, sku, order, retry);
    }
}
