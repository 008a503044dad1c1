/*
 * Handles a button of a dialog shown by the transfer activity. It dismisses that dialog, shows the
 * activity's loading dialog and starts a fresh transfer-info fetch through the view model.
 */
package app.payment.dialog2;

import android.content.DialogInterface;

import app.gift.dialog.GiftLoadingDialog;
import app.parser.AppUtils;
import com.video.live.ui.transfer.AlaskaTransferActivity;

public final class TransferConfirmClickListener implements DialogInterface.OnClickListener {
    public final AlaskaTransferActivity activity;

    public TransferConfirmClickListener(AlaskaTransferActivity alaskaTransferActivity) {
        this.activity = alaskaTransferActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AlaskaTransferActivity activity = this.activity;
        AppUtils.dismissDialog(dialogInterface);
        AppUtils.showDialog((GiftLoadingDialog) activity.loadingDialog.getValue());
        // Mask bit 1 makes the helper reset the attempt count to 0, so this fetch gets its full
        // two request attempts.
        TransferViewModel.fetchTransferInfoDefault(activity.getViewModel(), 0, 1);
    }
}
