/*
 * Confirm button handler for BindPhoneRewardDialog; it acts exactly like the close handler,
 * dismissing the dialog and finishing its owner activity.
 */
package app.bindphone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.parser.AppUtils;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final BindPhoneRewardDialog dialog;

    public ConfirmDialogClickListener(BindPhoneRewardDialog bindPhoneRewardDialog) {
        this.dialog = bindPhoneRewardDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog ownerDialog = this.dialog;
        Activity ownerActivity = ownerDialog.getOwnerActivity();
        // When getOwnerActivity returns null nothing happens; otherwise the dialog is dismissed
        // before the activity finishes.
        if (ownerActivity != null) {
            AppUtils.dismissDialog(ownerDialog);
            ownerActivity.finish();
        }
    }
}
