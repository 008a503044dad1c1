/*
 * Click handler that dismisses its CheckInResultDialog, whose onDismiss then clears the pending
 * auto-close timer.
 */
package app.checkin;

import android.view.View;

public final class ResultDismissClickListener implements View.OnClickListener {
    public ResultDismissClickListener(CheckInResultDialog dialog) {
        mDialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        mDialog.dismiss();
    }

    private final CheckInResultDialog mDialog;
}
