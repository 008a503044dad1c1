/*
 * Bundles the CashfreePayment, product, gateway option and caller's callback that EditCardDialog
 * receives when a card payment starts, so the purchase can go on afterwards.
 */
package app.payment;

import com.brivotec.iap.domain.SkuItem;

import app.payment.editcard.EditCardDialog;
import app.payment.callback.PaymentCallback;
import d.a.d0.order.GatewayOption;

public class PaymentRequest implements EditCardDialog.EditCardCallback {


    public final CashfreePayment owner;
    public final SkuItem item;
    public final GatewayOption paymentOption;
    public final PaymentCallback callback;

    public PaymentRequest(CashfreePayment payment, SkuItem product, GatewayOption option, PaymentCallback listener) {
        owner = payment;
        item = product;
        paymentOption = option;
        callback = listener;
    }
}
