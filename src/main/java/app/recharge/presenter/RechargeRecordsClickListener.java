/*
 * Opens RechargeRecordsActivity from the recharge fragment and logs a click_recharge_detail event
 * with no parameters.
 */
package app.recharge.presenter;

import android.content.Intent;
import android.view.View;

import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.brivotec.payment.ui.records.RechargeRecordsActivity;

import app.parser.AppUtils;

import java.util.Objects;

public final class RechargeRecordsClickListener implements View.OnClickListener {
    public final RechargeFragment fragment;

    public RechargeRecordsClickListener(RechargeFragment rechargeFragment) {
        this.fragment = rechargeFragment;
    }

    @Override
    public final void onClick(View v) {
        RechargeFragment rechargeFragment = this.fragment;
        Objects.requireNonNull(rechargeFragment);
        // Clicks that AppUtils.isFastClick reports as too fast are dropped before logging or
        // navigation.
        if (AppUtils.isFastClick()) {
            return;
        }
        rechargeFragment.logEvent("click_recharge_detail", null);
        rechargeFragment.startActivity(new Intent(rechargeFragment.getActivity(), RechargeRecordsActivity.class));
    }
}
