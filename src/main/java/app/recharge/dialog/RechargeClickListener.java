/*
 * Recharge-button handler for RechargeDialog. It logs the click with the scene bundle, runs the
 * dialog's optional callback, then dismisses the dialog.
 */
package app.recharge.dialog;

import android.os.Bundle;
import android.view.View;

import app.analytics.events.RoomEvents;

public final class RechargeClickListener implements View.OnClickListener {
    public final RechargeDialog dialog;

    public RechargeClickListener(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = dialog.buildSceneBundle();
        bundle.putString("dialog_type", "only_recharge");
        RoomEvents.trackEventWithExtras("click_recharge_in_dialog", bundle);
        // The event is logged even when no callback is set.
        if (dialog.clickListener != null) {
            dialog.clickListener.onClick(view);
        }
        dialog.dismiss();
    }
}
