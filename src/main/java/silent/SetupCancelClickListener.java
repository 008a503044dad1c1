/*
 * Cancel-button handler of SetupDialog. It forwards the click to the dialog's cancelListener if
 * one is set and logs the cancel event with need_recharge set to false. Unlike the recharge
 * dialog's cancel, it does not dismiss the dialog itself.
 */
package silent;

import android.os.Bundle;
import android.view.View;

import app.analytics.events.CallEvents;

public final class SetupCancelClickListener implements View.OnClickListener {
    public final SetupDialog dialog;

    public SetupCancelClickListener(SetupDialog setupDialog) {
        this.dialog = setupDialog;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener cancelListener = dialog.cancelListener;
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("need_recharge", false);
        CallEvents.trackEvent("click_disturb_dialog_cancel", bundle);
    }
}
