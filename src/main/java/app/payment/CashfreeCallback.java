/*
 * Receives the result of reporting a completed payment. It logs a success or failure analytics
 * event and then passes the result to the caller's PaymentCallback. A cancel is sent through the
 * owning CashfreePayment.
 */
package app.payment;

import android.os.Bundle;

import app.event.Analytics;
import d.a.error.RequestError;
import app.payment.callback.PaymentCallback;
import app.payment.callback.PaymentCallbackAdapter;
import d.a.d0.order.PurchaseOrder;

public class CashfreeCallback extends PaymentCallbackAdapter {

    public final CashfreePayment payment;
    public final PaymentCallback listener;

    public CashfreeCallback(CashfreePayment payment, PaymentCallback listener) {
        this.payment = payment;
        this.listener = listener;
    }

    @Override
    public void onComplete(RequestError error, Object obj) {
        // The cast expects obj to be a PurchaseOrder or null.
        PurchaseOrder verifiedOrder = (PurchaseOrder) obj;
        Bundle b = new Bundle();
        if (verifiedOrder != null) {
            b.putString("order_id", String.valueOf(verifiedOrder.orderId));
        }

        // Success needs both no error and a non-null order, so an order that comes back null with
        // no error is logged as failed.
        if (error == null && verifiedOrder != null) {
            Analytics.getInstance().logEvent("cashfree_callback_success", b);
        } else {
            Analytics.getInstance().logEvent("cashfree_callback_failed", b);
        }

        if (listener != null) {
            listener.onComplete(error, verifiedOrder);
        }
    }

    @Override
    public void onCancel() {
        // notifyCancel closes the progress dialog before it tells the listener.
        payment.notifyCancel(listener);
    }
}
