/*
 * Dialog shown for an insufficient balance. Cancel only dismisses it. Confirm passes the stored
 * message to FollowManager through RechargeClickListener, then dismisses the dialog.
 */
package app.ui.dialog;

import android.content.Context;

import app.chat.LayoutIds;
import app.chat.StyleRes;
import app.chat.ViewIds;

import d.a.l1.dialog.BaseDialog3;

public class InsufficientBalanceDialog extends BaseDialog3 {
    /**
     * RechargeClickListener reads this and passes it on unchanged when confirm is pressed.
     */
    public String message = "";

    public InsufficientBalanceDialog(Context context, String message) {
        super(context, StyleRes.no_anim_dialog_style);
        this.message = message;
    }

    @Override
    public int getContentResId() {
        return LayoutIds.dialog_insufficient_balance;
    }

    @Override
    public void setupViews() {
        findViewById(ViewIds.btn_cancel).setOnClickListener(new DismissClickListener(this));
        findViewById(ViewIds.btn_yes).setOnClickListener(new RechargeClickListener(this));
        // Touching outside the dialog dismisses it, the same as cancel.
        setCanceledOnTouchOutside(true);
    }
}
