/*
 * Closes its ForceFetchRewardDialog on click without calling the dialog's listener; the dialog
 * attaches it to the decline button.
 */
package app.chat.task.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ForceFetchRewardDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissClickListener(ForceFetchRewardDialog dialog) {
        this.dialog = dialog;
    }
}
