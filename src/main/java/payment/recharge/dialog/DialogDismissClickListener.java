/*
 * Passes any click it receives to PaySuccessDialog.onDismissDialog, which closes the dialog; the
 * view argument is ignored.
 */
package payment.recharge.dialog;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    
    public final PaySuccessDialog dialog;

    public DialogDismissClickListener(PaySuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.onDismissDialog();
    }
}
