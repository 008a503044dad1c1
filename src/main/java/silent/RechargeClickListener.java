/*
 * Recharge-button handler of RechargeDialog. It calls the listener's onRecharge when a listener is
 * set, dismisses the dialog, then logs the recharge click with no extra parameters.
 */
package silent;

import android.view.View;

import app.analytics.events.CallEvents;
import app.parser.AppUtils;

public final class RechargeClickListener implements View.OnClickListener {
    public final RechargeDialog dialog;

    public RechargeClickListener(RechargeDialog rechargeDialog) {
        this.dialog = rechargeDialog;
    }

    @Override
    public final void onClick(View view) {
        RechargeDialog dialog = this.dialog;
        RechargeDialog.RechargeDialogListener listener = dialog.listener;
        if (listener != null) {
            listener.onRecharge();
        }
        AppUtils.dismissDialog(dialog);
        CallEvents.trackEvent("click_disturb_dialog_recharge", null);
    }
}
