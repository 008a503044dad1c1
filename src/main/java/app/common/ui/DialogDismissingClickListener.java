/*
 * On a click it first dismisses an optional dialog, then forwards the click to an optional
 * listener. Each constructor sets only one of the two fields. Only one action runs unless a caller
 * sets the other public field afterwards.
 */
package app.common.ui;

import android.content.DialogInterface;
import android.view.View;

import app.parser.AppUtils;
import app.util2.SingleClickListener;

public final class DialogDismissingClickListener extends SingleClickListener {
    public DialogInterface dialogInterface;
    public View.OnClickListener clickListener;

    @Override public void onSingleClick(View view) {
        DialogInterface dialogInterface = this.dialogInterface;
        if(dialogInterface != null) {
            AppUtils.dismissDialog(dialogInterface);
        }

        View.OnClickListener clickListener = this.clickListener;
        if(clickListener != null) {
            clickListener.onClick(view);
        }

    }

    public DialogDismissingClickListener(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public DialogDismissingClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
