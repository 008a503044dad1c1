package app.billing;

import d.a.d0.order.PurchaseOrder;

import com.android.billingclient.api.Purchase;

/**
 * Prepares a purchase for consumption.
 * If no order is given, it is parsed from the purchase; a missing or free order stops here,
 * otherwise the order is cached first.
 */
public final class PurchaseTask implements Runnable {
    public final BillingController controller;
    public final PurchaseOrder order;
    public final Purchase purchase;

    public PurchaseTask(BillingController controller, PurchaseOrder order, Purchase purchase) {
        this.controller = controller;
        this.order = order;
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // Reads the fields into locals once; a given order skips parsing and caching and goes
        // straight to prepareConsume.
        BillingController controller = this.controller;
        PurchaseOrder order = this.order;
        Purchase purchase = this.purchase;
        
        if (order == null) {
            order = controller.parseOrder(purchase);
            // A missing or free order ends the task, so nothing is cached or consumed.
            if (order == null || order.isFree()) {
                return;
            }

            // The order is cached before consumption is prepared.
            controller.saveOrderToCache(order, purchase);
        }

        controller.prepareConsume(order, purchase);
    }
}
