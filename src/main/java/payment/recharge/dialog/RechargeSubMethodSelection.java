/*
 * Holds the fragment and the parent payment type chosen before RechargeMethodDialog opens. The
 * dialog casts its callback to this class to read both when a sub-method is tapped.
 */
package payment.recharge.dialog;

import d.a.d0.order.GatewayOption;
import com.brivotec.payment.ui.payments.PaymentsFragment;

public final class RechargeSubMethodSelection implements RechargeMethodDialog.SubMethodSelectedCallback {

    public final PaymentsFragment fragment;
    public final GatewayOption option;

    public RechargeSubMethodSelection(PaymentsFragment fragment, GatewayOption option) {
        this.fragment = fragment;
        this.option = option;
    }
}
