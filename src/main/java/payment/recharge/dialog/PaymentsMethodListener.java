/*
 * List click handler that casts the clicked item to a GatewayOption and passes it to the
 * fragment's onPaymentMethodClicked. holderType is ignored, so every item in the list must be a
 * GatewayOption.
 */
package payment.recharge.dialog;

import app.callback.ClickListener;
import d.a.d0.order.GatewayOption;
import com.brivotec.payment.ui.payments.PaymentsFragment;

public final class PaymentsMethodListener implements ClickListener {

    public final PaymentsFragment fragment;

    public PaymentsMethodListener(PaymentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Object model, int holderType) {
        fragment.onPaymentMethodClicked((GatewayOption) model);
    }
}
