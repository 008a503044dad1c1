/*
 * Receives the result of an order request and routes it. A paid order goes on to the manager's
 * verification step with the stored item, gateway option and listener; anything else ends with the
 * listener being notified of an error.
 */
package app.billing;

import com.brivotec.iap.domain.SkuItem;

import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;
import app.payment.callback.PaymentCallback;
import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Handles the sku order request result.
 */
public final class OperationCallback implements Callback {
    public final SubscriptionPurchaseManager controller;
    public final PaymentCallback listener;
    public final SkuItem skuItem;
    public final GatewayOption orderSource;

    public OperationCallback(SubscriptionPurchaseManager controller, PaymentCallback listener, SkuItem skuItem,
            GatewayOption source) {
        this.controller = controller;
        this.listener = listener;
        this.skuItem = skuItem;
        this.orderSource = source;
    }

    @Override
    public void onComplete(RequestError error, Object result) {
        BillingController controller = this.controller;
        PaymentCallback listener = this.listener;
        SkuItem skuItem = this.skuItem;
        GatewayOption orderSource = this.orderSource;
        // A result that is not a PurchaseOrder makes this cast throw a ClassCastException.
        PurchaseOrder order = (PurchaseOrder) result;
        if (order != null) {
            if (!order.isFree()) {
                controller.onPurchaseVerified(order, skuItem, orderSource, listener);
                return;
            }
            // A free order is rejected: any incoming error is replaced with code -3.
            error = new RequestError(-3, "invalid order");
        }
        // Reached with the original error when the order is null, or with the -3 error when the
        // order is free.
        controller.notifyCallback(listener, error);
    }
}
