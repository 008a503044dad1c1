/*
 * Sends a view click to the recharge activity's onBackPressed, so an on-screen back button acts
 * like the system back key.
 */
package app.vip.subscription;

import android.view.View;

import com.video.live.ui.vip.VipRechargeActivity;

public final class BackClickListener implements View.OnClickListener {
    public final VipRechargeActivity activity;

    public BackClickListener(VipRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
