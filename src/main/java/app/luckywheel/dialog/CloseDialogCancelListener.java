/*
 * Click handler for the close dialog's cancel button; it only dismisses the dialog, so the confirm
 * listener never runs.
 */
package app.luckywheel.dialog;

import android.view.View;

public final class CloseDialogCancelListener implements View.OnClickListener {
    public final LuckyWheelCloseDialog dialog;

    public CloseDialogCancelListener(LuckyWheelCloseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
