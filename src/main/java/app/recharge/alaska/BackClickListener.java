/*
 * Closes the recharge screen when the bound view is tapped. It does this by forwarding the click
 * to the activity's own back handling.
 */
package app.recharge.alaska;

import android.view.View;

import com.video.live.ui.me.recharge.AlaskaRechargeActivity;

public final class BackClickListener implements View.OnClickListener {
    public final AlaskaRechargeActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackClickListener(AlaskaRechargeActivity alaskaRechargeActivity) {
        this.activity = alaskaRechargeActivity;
    }
}
