/*
 * Click handler for the close dialog's confirm button: it dismisses the dialog first, then passes
 * the same view to the caller's confirm listener if one was given.
 */
package app.luckywheel.dialog;

import android.view.View;

public final class CloseDialogYesListener implements View.OnClickListener {
    public final LuckyWheelCloseDialog dialog;

    public CloseDialogYesListener(LuckyWheelCloseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (this.dialog.confirmListener != null) {
            this.dialog.confirmListener.onClick(view);
        }
    }
}
