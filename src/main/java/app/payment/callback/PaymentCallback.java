package app.payment.callback;

import d.a.callback.Callback;
import d.a.d0.order.PurchaseOrder;

/**
 * Order callback that also reports when a payment starts or is cancelled.
 */
public interface PaymentCallback extends Callback<PurchaseOrder> {
    void onCancel();

    void onStart();
}
