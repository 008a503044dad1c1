/*
 * Runnable that finishes the activity hosting the recharge fragment. It skips the call when the
 * fragment is detached and getActivity returns null.
 */
package app.recharge.ui;

import com.brivotec.video.chat.ui.recharge.RecRechargeFragment;

public final class FinishActivityRunnable implements Runnable {
    public final RecRechargeFragment fragment;

    public FinishActivityRunnable(RecRechargeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RecRechargeFragment rechargeFragment = this.fragment;
        if(rechargeFragment.getActivity() != null) {
            rechargeFragment.getActivity().finish();
        }
    }
}
