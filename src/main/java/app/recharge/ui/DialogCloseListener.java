/*
 * Handles the OK button of the recharge dialog. It first dismisses the dialog, then finishes the
 * owner activity if there is one, so the dialog and its screen close together.
 */
package app.recharge.ui;

import android.app.Activity;
import android.view.View;

import app.parser.AppUtils;

public final class DialogCloseListener implements View.OnClickListener {
    public final RechargeDialog dialog;

    public DialogCloseListener(RechargeDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        RechargeDialog rechargeDialog = this.dialog;
        AppUtils.dismissDialog(rechargeDialog);
        Activity ownerActivity = rechargeDialog.getOwnerActivity();
        if(ownerActivity != null) {
            ownerActivity.finish();
        }
    }
}
