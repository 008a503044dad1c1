/*
 * Forwards a cancel of the Cashfree dialog, such as a back press, to the dialog's listener's
 * onCancel when a listener is set.
 */
package app.payment.dialog;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final CashfreeInfoDialog dialog;

    public DialogCancelListener(CashfreeInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        final CashfreeInfoDialog this_ = this.dialog;
        if (this_.listener != null) {
            this_.listener.onCancel();
        }
    }
}
