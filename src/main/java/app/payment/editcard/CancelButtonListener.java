/*
 * Cancels the given EditCardDialog on click, which runs the dialog's cancel listener rather than
 * just closing it.
 */
package app.payment.editcard;

import android.view.View;

public class CancelButtonListener implements View.OnClickListener {

    public final EditCardDialog dialog;

    public CancelButtonListener(EditCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
