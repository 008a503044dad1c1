/*
 * Click handler for the tips dialog's close icon; it only dismisses that dialog and leaves the
 * dialog that opened it showing.
 */
package app.luckywheel.dialog;

import android.view.View;

public final class TipsCloseClickListener implements View.OnClickListener {
    public final LuckyWheelTipsDialog tipsDialog;

    public TipsCloseClickListener(LuckyWheelTipsDialog tipsDialog) {
        this.tipsDialog = tipsDialog;
    }

    @Override
    public final void onClick(View view) {
        this.tipsDialog.dismiss();
    }
}
