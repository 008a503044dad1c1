/*
 * Close-button handler for UnlockDialog. It cancels the dialog first, then logs the cancel event
 * only when the dialog's channel is non-empty, so dialogs with no channel go unreported.
 */
package app.recharge.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.analytics.events.RoomEvents;

public final class CancelUnlockClickListener implements View.OnClickListener {
    public final UnlockDialog dialog;

    public CancelUnlockClickListener(UnlockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
        if (!TextUtils.isEmpty(dialog.channel)) {
            Bundle bundle = dialog.buildSceneBundle();
            bundle.putString("dialog_type", "only_recharge");
            RoomEvents.trackEventWithExtras("cancel_recharge_in_dialog", bundle);
        }
    }
}
