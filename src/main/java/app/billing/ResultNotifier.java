/*
 * Keeps a processor plus the purchase, SKU, order and retry flag, so that a consume result
 * arriving later reaches the processor's handleConsumeResult with those values.
 */
package app.billing;

import d.a.d0.order.PurchaseOrder;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.BillingResult;
/**
 * Handles the result of consume purchase.
 */
public final class ResultNotifier {
    public final PurchaseProcessor processor;
    public final Purchase purchase;
    public final String sku;
    public final PurchaseOrder order;
    public final boolean retry;

    public ResultNotifier(PurchaseProcessor processor, Purchase purchase, String sku, PurchaseOrder order, boolean retry) {
        this.processor = processor;
        this.purchase = purchase;
        this.sku = sku;
        this.order = order;
        this.retry = retry;
    }

    /**
     * Each call goes to the same processor with the same captured values; repeated results are
     * passed on every time.
     */
    public final void dispatchResult(BillingResult result, String token) {
        this.processor.handleConsumeResult(result, purchase, sku, order, retry);
    }
}
