package app.payment.callback;

import d.a.callback.Callback;

/**
 * Order callback that also reports when a payment starts or is cancelled. Raw Callback: its
 * implementers take the result as Object and cast it to the PurchaseOrder they get.
 */
public interface PaymentCallback extends Callback {
    void onCancel();

    void onStart();
}
