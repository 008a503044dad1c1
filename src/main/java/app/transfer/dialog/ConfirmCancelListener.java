/*
 * Cancel button handler of the transfer confirm dialog; it only dismisses the dialog, so no
 * transfer is sent.
 */
package app.transfer.dialog;

import android.view.View;

public final class ConfirmCancelListener implements View.OnClickListener {

    public final TransferConfirmDialog dialog;

    public ConfirmCancelListener(TransferConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View it) {
        TransferConfirmDialog centerSelf = this.dialog;
        centerSelf.dismiss();
    }
}
