/*
 * Click listener that runs the recharge record activity's back handling, so a view such as a
 * toolbar arrow behaves like the system back button.
 */
package app.recharge.alaska.record;

import android.view.View;

import com.video.live.ui.me.recharge.record.AlaskaRechargeRecordActivity;

public final class RechargeRecordBackListener implements View.OnClickListener {
    public final AlaskaRechargeRecordActivity activity;

    public RechargeRecordBackListener(AlaskaRechargeRecordActivity alaskaRechargeRecordActivity) {
        this.activity = alaskaRechargeRecordActivity;
    }

    @Override
    public final void onClick(View view) {
        // Runs the same path as the hardware back key, including any override in the activity.
        this.activity.onBackPressed();
    }
}
