/*
 * Opens RechargeRecordsActivity using the clicked view's own context, so no fragment or activity
 * reference is needed.
 */
package recharge.pending.checker;

import android.content.Intent;
import android.view.View;

import com.brivotec.payment.ui.pending.adapter.RechargeStatusAdapter;
import com.brivotec.payment.ui.records.RechargeRecordsActivity;

import app.parser.AppUtils;

public class PendingRecordsClickListener implements View.OnClickListener {
    public PendingRecordsClickListener(RechargeStatusAdapter.PendingViewHolder pendingViewHolder) {
    }

    @Override
    public void onClick(View view) {
        // Clicks that AppUtils.isFastClick flags are ignored.
        if (AppUtils.isFastClick()) {
            return;
        }
        view.getContext().startActivity(new Intent(view.getContext(), RechargeRecordsActivity.class));
    }
}
