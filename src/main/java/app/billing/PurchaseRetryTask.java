/*
 * A Runnable that asks the controller to consume its stored purchase for the stored SKU and order.
 */
package app.billing;

import d.a.d0.order.PurchaseOrder;

import com.android.billingclient.api.Purchase;

/**
 * Consumes the given purchase.
 */
public final class PurchaseRetryTask implements Runnable {
    public final BillingController controller;
    public final String sku;
    public final PurchaseOrder order;
    public final Purchase purchase;

    public PurchaseRetryTask(BillingController controller, String sku, PurchaseOrder order, Purchase purchase) {
        this.controller = controller;
        this.sku = sku;
        this.order = order;
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // The last argument is always false, so this consume attempt runs with that flag cleared.
        controller.consumePurchase(sku, order, purchase, false);
    }
}
