/*
 * On click, shows a new pending recharge dialog in the recharge fragment's child fragment manager,
 * tagged with the dialog class's simple name. It then logs an enter_recharge_pending_list event
 * with the bundle given at construction.
 */
package app.recharge.presenter;

import android.os.Bundle;
import android.view.View;

import com.brivotec.payment.ui.pending.PendingRecchargeDialogFragment;
import com.brivotec.payment.ui.recharge.RechargeFragment;

import java.util.Objects;

public final class PendingListClickListener implements View.OnClickListener {
    public final RechargeFragment fragment;
    public final Bundle logParams;

    public PendingListClickListener(RechargeFragment rechargeFragment, Bundle bundle) {
        this.fragment = rechargeFragment;
        this.logParams = bundle;
    }

    @Override
    public final void onClick(View v) {
        RechargeFragment rechargeFragment = this.fragment;
        Bundle bundle = this.logParams;
        Objects.requireNonNull(rechargeFragment);
        new PendingRecchargeDialogFragment().show(rechargeFragment.getChildFragmentManager(), PendingRecchargeDialogFragment.class.getSimpleName());
        rechargeFragment.logEvent("enter_recharge_pending_list", bundle);
    }
}
