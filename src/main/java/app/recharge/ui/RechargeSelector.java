/*
 * Runnable that selects the payment method automatically when the list holds exactly one. With
 * zero methods or several, it does nothing.
 */
package app.recharge.ui;

import com.brivotec.payment.ui.payments.PaymentsFragment;
import com.brivotec.video.chat.ui.recharge.AlaskaPaymentsFragment;

import d.a.d0.order.GatewayOption;

import java.util.List;

public final class RechargeSelector implements Runnable {
    public final AlaskaPaymentsFragment fragment;
    /**
     * Raw list whose items must be GatewayOption, because run casts the single element to that
     * type.
     */
    public final List paymentMethods;

    public RechargeSelector(AlaskaPaymentsFragment fragment, List paymentMethods) {
        super();
        this.fragment = fragment;
        this.paymentMethods = paymentMethods;
    }

    @Override
    public final void run() {
        PaymentsFragment paymentsFragment = this.fragment;
        List methods = this.paymentMethods;
        if(methods.size() == 1) {
            paymentsFragment.onPaymentMethodClicked(((GatewayOption)methods.get(0)));
        }
    }
}
