/*
 * Click handler for the join dialog's cancel button; it dismisses the dialog without saving the
 * reminder choice or joining the game.
 */
package app.luckywheel.dialog;

import android.view.View;

public final class JoinDialogCancelListener implements View.OnClickListener {
    public final LuckyWheelJoinDialog joinDialog;

    public JoinDialogCancelListener(LuckyWheelJoinDialog joinDialog) {
        this.joinDialog = joinDialog;
    }

    @Override
    public final void onClick(View view) {
        this.joinDialog.dismiss();
    }
}
