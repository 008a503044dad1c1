/*
 * Click handler that dismisses the tips dialog it was given, attached to that dialog's close icon.
 */
package app.chatroom.prizebox;

import android.view.View;

public final class TipsDialogCloseListener implements View.OnClickListener {
    public final PrizeBoxTipsDialog dialog;

    public TipsDialogCloseListener(PrizeBoxTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
