/*
 * Negative-button handler that only dismisses the dialog, through AppUtils.
 */
package video.feed.upload;

import android.content.DialogInterface;

import app.parser.AppUtils;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppUtils.dismissDialog(dialogInterface);
    }
}
