/*
 * Click handler for the join dialog's close icon; like cancel, it only dismisses and leaves the
 * reminder setting and game state untouched.
 */
package app.luckywheel.dialog;

import android.view.View;

public final class JoinDialogDismissListener implements View.OnClickListener {
    public final LuckyWheelJoinDialog joinDialog;

    public JoinDialogDismissListener(LuckyWheelJoinDialog joinDialog) {
        this.joinDialog = joinDialog;
    }

    @Override
    public final void onClick(View view) {
        this.joinDialog.dismiss();
    }
}
