/*
 * Runs the quick recharge fragment's onPrepare each time the dialog it is attached to is
 * dismissed, whether by the user, by code or after a cancel.
 */
package app.recharge.ui;

import android.content.DialogInterface;

import com.brivotec.video.chat.ui.recharge.QuickRechargeFragment;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final QuickRechargeFragment fragment;

    public DismissListener(QuickRechargeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // android.content.DialogInterface$OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        this.fragment.onPrepare();
    }
}
