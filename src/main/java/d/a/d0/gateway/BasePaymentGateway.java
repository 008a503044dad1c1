/*
 * Adds event-bus coordination to the payment flow. A purchase registers the gateway as a
 * subscriber, and payment-page results then arrive as PaymentMode and PayData events, filtered by
 * the gateway's name. A verified purchase stores the order and posts PayCode 1, while any callback
 * notification closes the progress dialog and posts PayCode 2. PaymentMode type 1 starts status
 * polling, and the other matched types end the flow and clear the state. PayData carries data
 * gathered before ordering and restarts the purchase with the stored SKU and option.
 */
package d.a.d0.gateway;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.parser.AppUtils;
import app.payment.api.PaymentApiClient;
import app.payment.callback.PaymentCallback;
import app.payment.dialog.PaymentMode;
import app.payment.model.PaymentToken;
import com.brivotec.iap.domain.SkuItem;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;
import d.a.error.RequestError;
import payer.PayCode;
import payer.PayData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public abstract class BasePaymentGateway extends PaymentPresenter {
    public GatewayOption payOption;
    public SkuItem sku;

    public BasePaymentGateway(@NonNull final PaymentApiClient model, @NonNull final PaymentToken config) {
        super(model, config);
    }

    public BasePaymentGateway(@NonNull final PaymentToken config) {
        super(config);
    }

    @Override
    public void startPurchase(Activity activity, SkuItem item, GatewayOption option, PaymentCallback callback) {
        // EventBus throws when an already registered subscriber registers again, so a second
        // purchase on the same instance must skip this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.startPurchase(activity, item, option, callback);
    }

    @Override
    public void notifyCallback(PaymentCallback callback, RequestError error) {
        super.notifyCallback(callback, error);
        AppUtils.dismissDialog(this.progressDialog);
        EventBus eventBus = EventBus.getDefault();
        eventBus.post(new PayCode(2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPurchaseVerified(PurchaseOrder order, SkuItem sku, GatewayOption option, PaymentCallback callback) {
        this.order = order;
        EventBus eventBus = EventBus.getDefault();
        eventBus.post(new PayCode(1));
    }

    // Type 1 starts checking the order, 2 cancels the payment, 3 reports an error.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaymentMode paymentMode) {
        // Events that arrive with no purchase callback are dropped, and the label must match
        // getName ignoring case, so that several gateways can share one bus.
        if (this.callback != null && paymentMode != null) {
            String setName = this.getName();
            boolean isEquals = !TextUtils.isEmpty(paymentMode.label) && paymentMode.label.equalsIgnoreCase(setName);
            if (isEquals) {
                // Type 1 returns before resetState so that the callback and order stay set for the
                // poll task.
                boolean checkStatus = 1 == paymentMode.type;
                if (checkStatus) {
                    this.showProgress(true);
                    this.scheduleCheck();
                    return;
                }

                boolean cancelStatus = 2 == paymentMode.type;
                if (cancelStatus) {
                    this.cancelPayment();
                }

                boolean errorStatus = 3 == paymentMode.type;
                if (errorStatus) {
                    this.failWithError("Payment Error");
                }
                // Runs for every matched type except 1, unknown types included; after
                // cancelPayment it repeats the reset that method already did.
                this.resetState();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayData payData) {
        String gatewayName = this.getName();
        boolean equals = payData.source != null && payData.source.equalsIgnoreCase(gatewayName);
        if (equals) {
            // sku and payOption must already be stored; DefaultRedirectGateway sets them only on
            // its customer-info path, before this event arrives.
            this.extraInfo = payData.data;
            this.purchase(this.sku, this.payOption, this.callback);
        }
    }
}
