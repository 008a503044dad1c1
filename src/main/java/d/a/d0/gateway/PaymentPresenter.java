/*
 * Holds the shared end states of a payment and its status polling. failWithError, cancelPayment
 * and the pending branch of scheduleCheck each report to the purchase callback and log an
 * analytics event named after the gateway token. resetState clears the callback, the order, queued
 * handler work and the check count. scheduleCheck posts a reused PaymentCheckTask with a delay
 * chosen from checkCount, and PaymentResultCallback calls it again until the order settles or the
 * count runs out.
 */
package d.a.d0.gateway;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.event.Analytics;
import app.parser.AppUtils;
import app.payment.api.PaymentApiClient;
import app.payment.model.PaymentToken;
import app.purchase.BasePurchaseHandler;
import d.a.d0.order.PurchaseOrder;
import d.a.error.RequestError;

public abstract class PaymentPresenter extends BasePurchaseHandler {
    public final PaymentToken gatewayConfig;

    /**
     * PaymentResultCallback increments this after each unsettled poll, scheduleCheck reads it to
     * choose the delay, and resetState zeroes it.
     */
    public int checkCount;
    public Runnable pollTask;

    public PaymentPresenter(@NonNull final PaymentApiClient model, @NonNull final PaymentToken config) {
        super(model);
        this.checkCount = 0;
        this.gatewayConfig = config;
    }

    public PaymentPresenter(@NonNull final PaymentToken config) {
        this.checkCount = 0;
        this.gatewayConfig = config;
    }

    public String getOrderId() {
        PurchaseOrder order = this.order;
        return order != null ? String.valueOf(order.orderId) : "";
    }

    public void failWithError(String errorMsg) {
        AppUtils.dismissDialog(this.progressDialog);
        if (this.callback != null) {
            // The callback receives the message as passed, even when it is empty; only the logged
            // copy becomes unknown error.
            this.callback.onComplete(new RequestError(0, errorMsg), null);
        }
        PaymentToken paymentToken = this.gatewayConfig;

        Bundle bundle = new Bundle();

        String orderId = this.getOrderId();
        if (!TextUtils.isEmpty(orderId)) {
            bundle.putString("order_id", orderId);
        }

        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "unknown error";
        }

        bundle.putString("error_msg", errorMsg);

        Analytics analytics = Analytics.getInstance();

        String eventName = paymentToken.token + "_payment_error";
        analytics.logEvent(eventName, bundle);
    }


    public void cancelPayment() {
        if (this.callback != null) {
            this.callback.onCancel();
        }

        this.resetState();

        PaymentToken paymentToken = gatewayConfig;
        Analytics analytics = Analytics.getInstance();
        String eventName = paymentToken.token + "_payment_cancel";
        analytics.logEvent(eventName, Bundle.EMPTY);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.resetState();
    }

    public void resetState() {
        AppUtils.dismissDialog(this.progressDialog);
        this.callback = null;
        this.order = null;
        Handler handler = this.mainHandler;
        if (handler != null) {
            // Removing every message also drops a poll that is already queued, so a cancelled or
            // finished payment does not poll again.
            handler.removeCallbacksAndMessages(null);
        }

        this.checkCount = 0;
    }

    // Polls the order status with growing delays; after 8 checks the order is reported as pending.
    public void scheduleCheck() {
        long delay;

        // PaymentResultCallback calls this before incrementing. The start and the first reschedule
        // both see count 0 and wait 1 s, counts 1 to 5 wait 5 s, and counts 6 to 8 wait 10 s.
        // Count 9, reached after ten status requests, reports the order as pending.
        if (this.checkCount <= 0) {
            delay = 1000;
        } else if (this.checkCount <= 5) {
            delay = 5000;
        } else if (this.checkCount <= 8) {
            delay = 10000;
        } else {
            AppUtils.dismissDialog(this.progressDialog);
            if (this.callback != null) {
                // A pending order is reported like a completion, with a null error and the current
                // order.
                this.callback.onComplete(null, this.order);
            }
            PaymentToken paymentToken = this.gatewayConfig;
            String orderId = this.getOrderId();
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(orderId)) {
                bundle.putString("order_id", orderId);
            }
            Analytics analytics = Analytics.getInstance();
            String eventName = paymentToken.token + "_payment_pending";
            analytics.logEvent(eventName, bundle);

            this.resetState();
            return;
        }

        // One task is created per presenter and reused, and it reads the current order each time
        // it runs.
        if (pollTask == null) {
            this.pollTask = new PaymentCheckTask(this);
        }
        this.mainHandler.postDelayed(this.pollTask, delay);
    }
}
