/*
 * Cancel-button handler of RechargeDialog. It notifies the dialog's listener if one is set,
 * dismisses the dialog and logs a cancel event with need_recharge set to true.
 */
package silent;

import android.os.Bundle;
import android.view.View;

import app.analytics.events.CallEvents;
import app.parser.AppUtils;

public final class RechargeCancelClickListener implements View.OnClickListener {
    public final RechargeDialog dialog;

    public RechargeCancelClickListener(RechargeDialog rechargeDialog) {
        this.dialog = rechargeDialog;
    }

    @Override
    public final void onClick(View view) {
        RechargeDialog dialog = this.dialog;
        RechargeDialog.RechargeDialogListener listener = dialog.listener;
        // The listener is optional: without one, the dialog still closes and the event is still
        // logged.
        if (listener != null) {
            listener.onCancel();
        }
        AppUtils.dismissDialog(dialog);
        Bundle bundle = new Bundle();
        bundle.putBoolean("need_recharge", true);
        CallEvents.trackEvent("click_disturb_dialog_cancel", bundle);
    }
}
