/*
 * Handles each status-poll response. Order state 1 completes the payment and state 3 fails it.
 * Anything else, including a null order after a request error, schedules another poll; the
 * RequestError itself is not inspected.
 */
package d.a.d0.gateway;

import android.os.Bundle;
import android.text.TextUtils;

import app.event.Analytics;
import app.parser.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.payment.model.PaymentToken;
import d.a.d0.order.PurchaseOrder;

public final class PaymentResultCallback implements Callback {
    public final PaymentPresenter presenter;

    public PaymentResultCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object object) {
        PurchaseOrder order = (PurchaseOrder) object;
        boolean success = order != null && order.state == 1;

        if (success) {
            PaymentPresenter payment = this.presenter;
            AppUtils.dismissDialog(payment.progressDialog);
            PaymentToken paymentToken = payment.gatewayConfig;
            int checkOrderCount = payment.checkCount;
            // Read before resetState below, which clears the order and would leave the id empty.
            String orderId = payment.getOrderId();
            Bundle bundle = new Bundle();
            bundle.putInt("check_order_count", checkOrderCount);
            if (!TextUtils.isEmpty(orderId)) {
                bundle.putString("order_id", orderId);
            }
            Analytics analytics = Analytics.getInstance();

            String eventName = paymentToken.token + "_payment_complete";
            analytics.logEvent(eventName, bundle);

            Callback callback = payment.callback;
            if (callback != null) {
                callback.onComplete(null, order);
            }
            payment.resetState();
        } else {
            boolean isFailed = order != null && order.state == 3;
            if (isFailed) {
                this.presenter.failWithError("Payment Failed");
            } else {
                // scheduleCheck reads the count before this increment, so the delay follows the
                // number of polls finished before this response.
                this.presenter.scheduleCheck();
                this.presenter.checkCount++;
            }
        }
    }
}
