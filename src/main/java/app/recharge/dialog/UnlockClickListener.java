/*
 * Unlock-button handler for UnlockDialog. It runs the optional callback, dismisses unless
 * autoDismiss was cleared, and logs the click only when the dialog has a channel.
 */
package app.recharge.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.analytics.events.RoomEvents;

public final class UnlockClickListener implements View.OnClickListener {
    public final UnlockDialog dialog;

    public UnlockClickListener(UnlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.clickListener != null) {
            dialog.clickListener.onClick(view);
        }
        // With autoDismiss false the dialog stays open and the caller must close it.
        if (dialog.autoDismiss) {
            dialog.dismiss();
        }
        if (!TextUtils.isEmpty(dialog.channel)) {
            Bundle bundle = dialog.buildSceneBundle();
            bundle.putString("dialog_type", "only_recharge");
            RoomEvents.trackEventWithExtras("click_recharge_in_dialog", bundle);
        }
    }
}
