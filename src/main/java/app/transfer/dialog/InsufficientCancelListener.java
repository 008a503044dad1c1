/*
 * Cancel button handler for the insufficient-balance dialog; it dismisses the dialog and leaves
 * the transfer screen unchanged.
 */
package app.transfer.dialog;

import android.view.View;

public final class InsufficientCancelListener implements View.OnClickListener {

    public final InsufficientBalanceDialog dialog;

    public InsufficientCancelListener(InsufficientBalanceDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View it) {
        InsufficientBalanceDialog centerSelf = this.dialog;
        centerSelf.dismiss();
    }
}
