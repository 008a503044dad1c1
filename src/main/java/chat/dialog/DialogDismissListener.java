/*
 * Dismiss hook for the DeleteDialogHelper dialog that removes its mask however the dialog closes,
 * whether by confirm, cancel or other dismissal.
 */
package chat.dialog;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DeleteDialogHelper helper;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.helper.removeMask();
    }

    public DialogDismissListener(DeleteDialogHelper deleteDialogHelper) {
        this.helper = deleteDialogHelper;
    }
}
