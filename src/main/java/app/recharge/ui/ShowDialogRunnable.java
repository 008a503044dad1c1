/*
 * Runnable that shows a new RechargeDialog over the quick recharge fragment's activity. It sets
 * that activity as the owner, so closing or cancelling the dialog finishes it.
 */
package app.recharge.ui;

import com.brivotec.video.chat.ui.recharge.QuickRechargeFragment;

import app.parser.AppUtils;

public final class ShowDialogRunnable implements Runnable {
    public final QuickRechargeFragment rechargeFragment;

    public ShowDialogRunnable(QuickRechargeFragment rechargeFragment) {
        super();
        this.rechargeFragment = rechargeFragment;
    }

    @Override
    public final void run() {
        QuickRechargeFragment fragment = this.rechargeFragment;
        RechargeDialog dialog = new RechargeDialog(fragment.getActivity());
        dialog.setOwnerActivity(fragment.getActivity());
        AppUtils.showDialog(dialog);
    }
}
