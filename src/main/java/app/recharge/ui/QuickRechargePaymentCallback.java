/*
 * Ties one quick recharge purchase to the presenter's progress dialog and result handling. onStart
 * creates the dialog if needed and shows it; onCancel and onComplete dismiss it. A paid order goes
 * to the presenter's payment presenter, and a failed order shows a toast. Errors that come without
 * an order share a 3 second throttle kept in the presenter.
 */
package app.recharge.ui;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;

import com.brivotec.iap.domain.SkuItem;
import com.brivotec.video.chat.ui.recharge.QuickRechargePresenter;

import d.a.error.RequestError;
import app.parser.AppUtils;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;
import app.util2.ToastUtils;

import payment.config.PaymentPromotionConfig;

public class QuickRechargePaymentCallback implements app.payment.callback.PaymentCallback {
    public final QuickRechargePresenter presenter;
    /**
     * The item and gateway options captured when the purchase started. They are passed on
     * unchanged on success.
     */
    public final SkuItem skuItem;
    public final GatewayOption paymentMethod;
    public final GatewayOption paymentType;

    public QuickRechargePaymentCallback(QuickRechargePresenter presenter, SkuItem skuItem, GatewayOption paymentMethod, GatewayOption paymentType) {
        super();
        this.presenter = presenter;
        this.skuItem = skuItem;
        this.paymentMethod = paymentMethod;
        this.paymentType = paymentType;
    }

    @Override  // app.payment.callback.PaymentCallback
    public void onCancel() {
        AppUtils.dismissDialog(this.presenter.progressDialog);
    }

    @Override  // app.payment.callback.PaymentCallback
    public void onComplete(RequestError error, Object data) {
        String logMessage;
        PurchaseOrder order = (PurchaseOrder)data;
        AppUtils.dismissDialog(this.presenter.progressDialog);
        String defaultMessage = "Pay Failed";
        String reason = "";
        // An order came back. The sku is first recorded in the promotion config; then state 1
        // counts as paid, state 3 as failed, and any other state gets no feedback.
        if(error == null && order != null) {
            PaymentPromotionConfig.getInstance().putBoolean(this.skuItem.skuId, true);
            int state = order.state;
            if(state == 1) {
                this.presenter.paymentsPresenter.handlePaySuccess(null, this.paymentMethod, this.paymentType, order, this.skuItem);
                return;
            }

            if(state != 3) {
                return;
            }

            if(error != null) {
                reason = error.reason;
            }

            // With no error reason, the generic "Pay Failed" text is shown. The last argument
            // selects the short toast duration.
            ToastUtils.showToast(AppUtils.getAppContext(), (TextUtils.isEmpty(((CharSequence)reason)) ? defaultMessage : reason), 0);
            logMessage = "Failed : TRANSACTION_STATUS_FAILED";
        }
        else {
            QuickRechargePresenter quickPresenter = this.presenter;
            // Skip the toast when another result came in the last 3 seconds or the pay was done but not successful.
            boolean skipToast = false;
            // For example, a result at 10 000 ms after one at 8 500 ms falls inside the window and
            // is skipped. One at 12 000 ms passes and resets the timestamp.
            if(System.currentTimeMillis() - quickPresenter.lastRequestTime >= 3000) {
                quickPresenter.lastRequestTime = System.currentTimeMillis();
                if(error != null && error.statusCode == -4) {
                    skipToast = true;
                }

                if(skipToast) {
                    quickPresenter.getView().onPayDoneButNotSuccessful();
                }
            }
            else {
                skipToast = true;
            }

            if(skipToast) {
                return;
            }

            if(error != null) {
                reason = error.reason;
            }

            ToastUtils.showToast(AppUtils.getAppContext(), (TextUtils.isEmpty(((CharSequence)reason)) ? defaultMessage : reason), 0);
            // With no error there is nothing to log, so only the toast is shown.
            if(error == null) {
                return;
            }

            logMessage = "Failed :" + error.reason;
        }

        // Reached only for state 3 orders and for reported errors that already showed a toast.
        Log.e("Payment", logMessage);
    }

    @Override  // app.payment.callback.PaymentCallback
    public void onStart() {
        // The dialog is built once and then reused for later purchases through the presenter
        // field.
        if(this.presenter.progressDialog == null) {
            this.presenter.progressDialog = new ProgressDialog(this.presenter.getContext());
        }

        AppUtils.showDialog(this.presenter.progressDialog);
    }
}
