/*
 * Cancel-button handler for a confirm/cancel dialog. It dismisses the dialog before calling
 * onCancel on the dialog's listener. A null listener means it only dismisses.
 */
package app.common.ui;

import android.view.View;

import app.user.dialog.LogoutDialog.LogoutListener;

public final class DismissAndCancelListener implements View.OnClickListener {
    public final ConfirmCancelDialog dialog;

    @Override
    public final void onClick(View _ignored) {
        ConfirmCancelDialog dialog = this.dialog;
        dialog.dismiss();
        LogoutListener listener = dialog.listener;
        if(listener != null) {
            listener.onCancel();
        }

    }

    public DismissAndCancelListener(ConfirmCancelDialog dialog) {
        this.dialog = dialog;
    }
}
