/*
 * Handles the dialog's yes button. It runs the optional confirm callback, then dismisses the
 * dialog.
 */
package chat.dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final SimpleDialog dialog;
    public final SimpleDialog.OnConfirmListener callback;

    @Override
    public final void onClick(View view) {
        SimpleDialog simpleDialog = this.dialog;
        SimpleDialog.OnConfirmListener onConfirmListener = this.callback;
        // A null callback is allowed, and the dialog still closes. The callback runs before
        // dismissal, so the dialog is still showing while it runs.
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm();
        }
        simpleDialog.dismiss();
    }

    public ConfirmClickListener(SimpleDialog simpleDialog, SimpleDialog.OnConfirmListener onConfirmListener) {
        this.dialog = simpleDialog;
        this.callback = onConfirmListener;
    }
}
