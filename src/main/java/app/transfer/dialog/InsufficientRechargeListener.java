/*
 * Opens RechargeActivity from the insufficient-balance dialog so the balance can be topped up,
 * then dismisses the dialog.
 */
package app.transfer.dialog;

import android.content.Intent;
import android.view.View;

import com.brivotec.payment.ui.recharge.RechargeActivity;

public final class InsufficientRechargeListener implements View.OnClickListener {

    public final InsufficientBalanceDialog dialog;

    public InsufficientRechargeListener(InsufficientBalanceDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View it) {
        InsufficientBalanceDialog dialog = this.dialog;
        Intent intent = new Intent(dialog.getContext(), RechargeActivity.class);
        // The activity is started from the dialog's own context, so no separate activity reference
        // is needed.
        dialog.getContext().startActivity(intent);
        dialog.dismiss();
    }
}
