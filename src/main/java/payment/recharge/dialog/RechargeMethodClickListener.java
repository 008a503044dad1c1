/*
 * Adapter click handler that casts the tapped item to a GatewayOption and hands it to
 * RechargeMethodDialog.onRechargeMethodClicked, ignoring holderType.
 */
package payment.recharge.dialog;

import app.callback.ClickListener;
import d.a.d0.order.GatewayOption;

public final class RechargeMethodClickListener implements ClickListener {

    public final RechargeMethodDialog dialog;

    public RechargeMethodClickListener(RechargeMethodDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(Object model, int holderType) {
        dialog.onRechargeMethodClicked((GatewayOption) model);
    }
}
