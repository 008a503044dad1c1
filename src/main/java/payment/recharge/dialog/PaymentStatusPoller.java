/*
 * A delayed task that asks rechargeModel for the current status of one purchase order and sends
 * the answer to a PaymentVerifyCallback. The callback is built from the same presenter, activity,
 * gateway choices, order and SKU. It carries the whole context of the original purchase so that
 * the success path later has everything handlePaySuccess needs.
 */
package payment.recharge.dialog;

import androidx.fragment.app.FragmentActivity;

import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;
import com.brivotec.iap.domain.SkuItem;

public final class PaymentStatusPoller implements Runnable {

    public final PaymentPresenter presenter;
    public final FragmentActivity activity;
    public final GatewayOption method;
    public final GatewayOption paymentType;
    public final PurchaseOrder result;
    public final SkuItem sku;

    public PaymentStatusPoller(PaymentPresenter presenter,
                               FragmentActivity activity,
                               GatewayOption method,
                               GatewayOption paymentType,
                               PurchaseOrder result,
                               SkuItem sku) {
        this.presenter = presenter;
        this.activity = activity;
        this.method = method;
        this.paymentType = paymentType;
        this.result = result;
        this.sku = sku;
    }

    @Override
    public final void run() {
        // Only the order id is used for the lookup; the original order object is passed on
        // unchanged for the success path.
        presenter.rechargeModel.loadPurchaseStatus(result.orderId,
                new PaymentVerifyCallback(presenter, activity, method, paymentType, result, sku));
    }
}
