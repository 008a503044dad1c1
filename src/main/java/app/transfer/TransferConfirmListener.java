/*
 * Carries the activity and the confirmed amount; ConfirmYesListener reads both fields to start the
 * transfer.
 */
package app.transfer;

import com.brivotec.payment.ui.transfer.TransferActivity;

import app.transfer.dialog.TransferConfirmDialog;

public final class TransferConfirmListener implements TransferConfirmDialog.ConfirmListener {

    public final TransferActivity activity;
    public final Integer amount;

    public TransferConfirmListener(TransferActivity activity, Integer amount) {
        this.activity = activity;
        this.amount = amount;
    }
}
