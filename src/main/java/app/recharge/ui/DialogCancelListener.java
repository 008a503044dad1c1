/*
 * Closes the whole screen when the recharge dialog is cancelled, for example with the back key. It
 * finishes the dialog's owner activity, if one is set.
 */
package app.recharge.ui;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final RechargeDialog dialog;

    public DialogCancelListener(RechargeDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override  // android.content.DialogInterface$OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Activity ownerActivity = this.dialog.getOwnerActivity();
        if(ownerActivity != null) {
            ownerActivity.finish();
        }
    }
}
