/*
 * Runs the CommonDialog's own click listener, if any, with the clicked view, then closes the
 * dialog through AppUtils.dismissDialog, so the callback runs before dismissal.
 */
package app.chatroom.dialog2;

import android.view.View;

import app.parser.AppUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final CommonDialog dialog;

    public DialogClickListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public final void onClick(View view) {
        CommonDialog commonDialog = this.dialog;
        View.OnClickListener onClickListener = commonDialog.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        AppUtils.dismissDialog(commonDialog);
    }
}
