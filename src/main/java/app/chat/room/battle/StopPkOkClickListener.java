/*
 * Confirm-button listener for StopPkTipsDialog. It runs the dialog's onOkClickListener with the
 * clicked view, if one is set, then dismisses the dialog.
 */
package app.chat.room.battle;

import android.view.View;

import app.parser.AppUtils;

public final class StopPkOkClickListener implements View.OnClickListener {
    public final StopPkTipsDialog dialog;

    public StopPkOkClickListener(StopPkTipsDialog stopPkTipsDialog) {
        this.dialog = stopPkTipsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StopPkTipsDialog dialog = this.dialog;
        View.OnClickListener listener = dialog.onOkClickListener;
        if (listener != null) {
            listener.onClick(view);
        }
        // The dialog is dismissed after the listener returns, and also when no listener is set.
        AppUtils.dismissDialog(dialog);
    }
}
