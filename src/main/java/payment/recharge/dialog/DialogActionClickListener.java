/*
 * Forwards a click on the dialog's record button to PaySuccessDialog.onDialogActionClicked and
 * passes the clicked view along.
 */
package payment.recharge.dialog;

import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {

    public final PaySuccessDialog dialog;

    public DialogActionClickListener(PaySuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.onDialogActionClicked(view);
    }
}
