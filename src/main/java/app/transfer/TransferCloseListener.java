/*
 * Click handler that closes the transfer screen by calling finish on the activity it was created
 * with.
 */
package app.transfer;

import android.view.View;

import com.brivotec.payment.ui.transfer.TransferActivity;

public final class TransferCloseListener implements View.OnClickListener {

    public final TransferActivity activity;

    public TransferCloseListener(TransferActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        TransferActivity activity = this.activity;
        activity.finish();
    }
}
