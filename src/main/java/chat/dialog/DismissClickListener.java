/*
 * Cancel-button handler for SimpleDialog. It only dismisses the dialog and never calls the confirm
 * listener.
 */
package chat.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final SimpleDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissClickListener(SimpleDialog simpleDialog) {
        this.dialog = simpleDialog;
    }
}
