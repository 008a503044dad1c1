/*
 * Dialog button handler that dismisses the dialog and then finishes the transfer activity. The
 * button index is ignored, so every button wired to it has the same effect.
 */
package app.payment.dialog2;

import android.app.Activity;
import android.content.DialogInterface;

import app.parser.AppUtils;
import com.video.live.ui.transfer.AlaskaTransferActivity;

public final class TransferExitClickListener implements DialogInterface.OnClickListener {
    public final AlaskaTransferActivity activity;

    public TransferExitClickListener(AlaskaTransferActivity alaskaTransferActivity) {
        this.activity = alaskaTransferActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        AppUtils.dismissDialog(dialogInterface);
        activity.finish();
    }
}
