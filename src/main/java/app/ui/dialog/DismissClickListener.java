/*
 * Click handler that closes an InsufficientBalanceDialog and does nothing else; the dialog sets it
 * on its cancel button.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final InsufficientBalanceDialog dialog;

    public DismissClickListener(InsufficientBalanceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
