/*
 * A Runnable that, when run, asks the fragment's presenter to start a payment with the stored
 * method and payment type, together with the fragment's rechargeOption and the activity returned
 * by getActivity() at that moment.
 */
package payment.recharge.dialog;

import d.a.d0.order.GatewayOption;
import com.brivotec.payment.ui.payments.PaymentsFragment;

public final class DelayedPaymentStart implements Runnable {

    public final PaymentsFragment fragment;
    public final GatewayOption method;
    public final GatewayOption paymentType;

    public DelayedPaymentStart(PaymentsFragment fragment,
                               GatewayOption method,
                               GatewayOption paymentType) {
        this.fragment = fragment;
        this.method = method;
        this.paymentType = paymentType;
    }

    @Override
    public final void run() {
        fragment.presenter.startPayment(fragment.getActivity(), method, fragment.rechargeOption, paymentType);
    }
}
