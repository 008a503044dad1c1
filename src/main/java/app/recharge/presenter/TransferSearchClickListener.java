/*
 * Opens the transfer user search screen through TransferSearchUserActivity.start.
 */
package app.recharge.presenter;

import android.view.View;

import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.brivotec.payment.ui.transfer.search.TransferSearchUserActivity;

public final class TransferSearchClickListener implements View.OnClickListener {
    public final RechargeFragment fragment;

    public TransferSearchClickListener(RechargeFragment rechargeFragment) {
        this.fragment = rechargeFragment;
    }

    @Override
    public final void onClick(View v) {
        // Passes the fragment's context as returned, without a null check.
        TransferSearchUserActivity.start(this.fragment.getContext());
    }
}
