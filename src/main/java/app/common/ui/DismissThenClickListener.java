/*
 * Dismisses the ConfirmDialog first, then passes the clicked view to the dialog's clickListener if
 * one is set. The listener is read at click time, not at construction.
 */
package app.common.ui;

import android.view.View;

public final class DismissThenClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public DismissThenClickListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialog confirmDialog = this.dialog;
        confirmDialog.dismiss();
        View.OnClickListener clickListener = confirmDialog.clickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }
}
