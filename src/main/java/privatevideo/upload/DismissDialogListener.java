/*
 * Stateless dialog button handler that only closes the dialog. Because it has no fields, one
 * shared instance serves every dialog.
 */
package privatevideo.upload;

import android.content.DialogInterface;

import app.common.util.CommonUtils;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommonUtils.dismissDialog(dialog);
    }
}
