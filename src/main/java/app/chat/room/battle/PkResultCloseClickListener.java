/*
 * Cancel-button listener for StopPkTipsDialog: it closes the dialog through AppUtils.dismissDialog
 * and never runs the dialog's ok listener.
 */
package app.chat.room.battle;

import android.view.View;

import app.parser.AppUtils;

import java.util.Objects;

public final class PkResultCloseClickListener implements View.OnClickListener {
    public final StopPkTipsDialog dialog;

    public PkResultCloseClickListener(StopPkTipsDialog stopPkTipsDialog) {
        this.dialog = stopPkTipsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StopPkTipsDialog dialog = this.dialog;
        // Throws NullPointerException at click time if the listener was built with a null dialog.
        Objects.requireNonNull(dialog);
        AppUtils.dismissDialog(dialog);
    }
}
