/*
 * Closes the given ConfirmDialog on any click of its view, with no further callback.
 */
package app.common.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public DismissClickListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
