/*
 * Click handler that closes a PaySuccessDialog through AppUtils.dismissDialog; PaySuccessDialog
 * attaches one to its content root, so a tap anywhere on the dialog closes it.
 */
package app.pay.dialog;

import android.view.View;

import app.parser.AppUtils;

import java.util.Objects;

public final class DismissClickListener implements View.OnClickListener {
    public final PaySuccessDialog dialog;

    public DismissClickListener(PaySuccessDialog paySuccessDialog) {
        this.dialog = paySuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        PaySuccessDialog paySuccessDialog = this.dialog;
        Objects.requireNonNull(paySuccessDialog);
        AppUtils.dismissDialog(paySuccessDialog);
    }
}
