/*
 * Close-button handler for FetchFailedDialog that dismisses the dialog and then finishes the
 * activity it was created with.
 */
package app.ui.dialog;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final FetchFailedDialog dialog;

    public FinishClickListener(FetchFailedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.dialog.activity.finish();
    }
}
