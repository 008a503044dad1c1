/*
 * Click handler that forwards a view click to the records activity's onBackPressed, so tapping it
 * acts like the system back key.
 */
package app.recharge.records;

import android.view.View;

import com.brivotec.payment.ui.records.RechargeRecordsActivity;

public final class BackClickListener implements View.OnClickListener {

    public final RechargeRecordsActivity activity;

    public BackClickListener(RechargeRecordsActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        RechargeRecordsActivity activity = this.activity;
        activity.onBackPressed();
    }
}
