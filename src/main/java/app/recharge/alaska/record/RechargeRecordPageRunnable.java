/*
 * Runnable that moves the activity's ViewPager to the page chosen by its position field, clamping
 * any value to one of two pages.
 */
package app.recharge.alaska.record;

import com.video.live.ui.me.recharge.record.AlaskaRechargeRecordActivity;

public final class RechargeRecordPageRunnable implements Runnable {
    public final AlaskaRechargeRecordActivity activity;

    public RechargeRecordPageRunnable(AlaskaRechargeRecordActivity alaskaRechargeRecordActivity) {
        this.activity = alaskaRechargeRecordActivity;
    }

    @Override
    public final void run() {
        // Any position below 1, including negative ones, selects page 0, and any position of 1 or
        // more selects page 1; for example position 3 gives page 1.
        this.activity.viewPager.setCurrentItem(this.activity.position < 1 ? 0 : 1);
    }
}
