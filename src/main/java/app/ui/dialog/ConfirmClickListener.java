/*
 * Confirm-button handler for FetchFailedDialog: it runs the dialog's listener, if one is set, with
 * the clicked view, then dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final FetchFailedDialog dialog;

    public ConfirmClickListener(FetchFailedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onClick(v);
        }
        this.dialog.dismiss();
    }
}
