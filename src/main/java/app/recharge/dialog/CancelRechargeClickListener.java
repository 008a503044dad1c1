/*
 * Close-button handler for RechargeDialog. It logs a cancel event with the dialog's scene bundle,
 * tagged only_recharge, then cancels the dialog.
 */
package app.recharge.dialog;

import android.os.Bundle;
import android.view.View;

import app.analytics.events.RoomEvents;

public final class CancelRechargeClickListener implements View.OnClickListener {
    public final RechargeDialog dialog;

    public CancelRechargeClickListener(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = dialog.buildSceneBundle();
        bundle.putString("dialog_type", "only_recharge");
        RoomEvents.trackEventWithExtras("cancel_recharge_in_dialog", bundle);
        dialog.cancel();
    }
}
