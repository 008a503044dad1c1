/*
 * Dialog shown when the transfer amount is larger than the balance. It offers a cancel button and
 * a button that opens the recharge screen.
 */
package app.transfer.dialog;

import android.content.Context;

import d.a.l1.dialog.BaseDialog3;
import payment.IdRes2;
import payment.LayoutIds;
import payment.StyleIds;

public class InsufficientBalanceDialog extends BaseDialog3 {
    public InsufficientBalanceDialog(Context context) {
        super(context, StyleIds.no_anim_dialog_style);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_insufficient_balance;
    }

    @Override
    public void initView() {
        // The two buttons are wired here. Because the dialog is cancelable, back or a tap outside
        // also dismisses it.
        findViewById(IdRes2.btn_cancel).setOnClickListener(new InsufficientCancelListener(this));
        findViewById(IdRes2.btn_yes).setOnClickListener(new InsufficientRechargeListener(this));

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }
}
