/*
 * Checks the typed transfer amount when submit is tapped and picks the next dialog. If the balance
 * covers the amount, a confirm dialog opens; otherwise an insufficient-balance dialog opens. Every
 * invalid input ends in the same invalid-amount toast.
 */
package app.transfer;

import android.text.TextUtils;
import android.view.View;

import com.brivotec.payment.ui.transfer.TransferActivity;

import app.common.util.CommonUtils;
import app.transfer.dialog.InsufficientBalanceDialog;
import app.transfer.dialog.TransferConfirmDialog;
import app.util2.ToastUtils;
import app.res.StringRes2;

public final class TransferSubmitListener implements View.OnClickListener {

    public final TransferActivity activity;

    public TransferSubmitListener(TransferActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        TransferActivity activity = this.activity;
        // Empty input skips parsing and falls through to the toast at the end.
        String amountText = CommonUtils.getTrimmedText(activity.amountInput);
        if (!TextUtils.isEmpty(amountText)) {
            try {
                // Text that is not a number or is outside the int range, such as "12a", throws
                // here; the exception is caught and also ends in the toast.
                Integer amount = Integer.valueOf(amountText);
                // Zero or negative amounts, for example "0" or "-5", are rejected.
                if (amount <= 0) {
                    ToastUtils.showShort(activity, StringRes2.payment_transfer_invalid);
                    return;
                }

                // An amount equal to the balance is allowed: with a balance of 100, an amount of
                // 100 opens the confirm dialog and 101 opens the insufficient dialog.
                if (amount <= activity.balance) {
                    new TransferConfirmDialog(activity, amount, new TransferConfirmListener(activity, amount)).show();
                    return;
                }
                new InsufficientBalanceDialog(activity).show();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ToastUtils.showShort(activity, StringRes2.payment_transfer_invalid);
    }
}
