/*
 * Confirm button handler. It starts the coin transfer using the activity and amount carried by the
 * dialog's listener, then closes the dialog.
 */
package app.transfer.dialog;

import android.view.View;

import app.transfer.TransferCompleteCallback;
import app.transfer.TransferConfirmListener;
import app.transfer.TransferPresenter;
import com.brivotec.payment.ui.transfer.TransferActivity;

public final class ConfirmYesListener implements View.OnClickListener {

    public final TransferConfirmDialog dialog;

    public ConfirmYesListener(TransferConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View it) {
        TransferConfirmDialog centerSelf = this.dialog;
        TransferConfirmDialog.ConfirmListener listener = centerSelf.listener;
        if (listener != null) {
            // The cast requires the listener to be a TransferConfirmListener.
            TransferConfirmListener confirmListener = (TransferConfirmListener) listener;
            TransferActivity activity = confirmListener.activity;
            Integer amount = confirmListener.amount;
            // The progress dialog is shown before sendCoin, so it is visible while the request
            // runs.
            activity.showProgressDialog();
            // The amount is stored on the activity before sendCoin, so it is already set by the
            // time TransferCompleteCallback can fire.
            activity.transferAmount = amount;
            TransferPresenter presenter = activity.presenter;
            String receiverId = activity.receiver.id;
            int value = amount;
            presenter.repository.sendCoin(receiverId, value, new TransferCompleteCallback(presenter));
        }

        // The dialog is dismissed whether or not a listener is present.
        centerSelf.dismiss();
    }
}
