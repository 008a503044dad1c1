/*
 * Confirm-button handler for InsufficientBalanceDialog: it passes the dialog's message to
 * FollowManager.getInstance().onKick while the dialog is still shown, then dismisses it.
 */
package app.ui.dialog;

import android.view.View;

import follow.FollowManager;

public final class RechargeClickListener implements View.OnClickListener {
    public final InsufficientBalanceDialog dialog;

    public RechargeClickListener(InsufficientBalanceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FollowManager.getInstance().onKick(this.dialog.message);
        this.dialog.dismiss();
    }
}
