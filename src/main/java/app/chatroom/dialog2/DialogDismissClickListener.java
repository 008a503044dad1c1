/*
 * Closes the CommonDialog through AppUtils.dismissDialog on click, without running the dialog's
 * clickListener.
 */
package app.chatroom.dialog2;

import android.view.View;

import app.parser.AppUtils;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final CommonDialog dialog;

    public DialogDismissClickListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.dismissDialog(this.dialog);
    }
}
