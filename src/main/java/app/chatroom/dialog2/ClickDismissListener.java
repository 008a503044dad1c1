/*
 * Dismisses the given TipsDialog when the view it is set on is clicked.
 */
package app.chatroom.dialog2;

import android.view.View;

public final class ClickDismissListener implements View.OnClickListener {
    public final TipsDialog dialog;

    public ClickDismissListener(TipsDialog tipsDialog) {
        this.dialog = tipsDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
