/*
 * Handles the force-fetch button: it reports the dialog's pending item to its ForceFetchListener
 * when one was set, then dismisses the dialog in every case, including a null listener.
 */
package app.chat.task.ui;

import android.view.View;

public final class ForceFetchClickListener implements View.OnClickListener {
    public final ForceFetchRewardDialog dialog;

    @Override
    public final void onClick(View view) {
        ForceFetchRewardDialog dialog = this.dialog;
        ForceFetchRewardDialog.ForceFetchListener listener = dialog.listener;
        if (listener != null) {
            listener.onForceFetchReward(dialog.pendingItem);
        }
        dialog.dismiss();
    }

    public ForceFetchClickListener(ForceFetchRewardDialog dialog) {
        this.dialog = dialog;
    }
}
