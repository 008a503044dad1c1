/*
 * Calls the recharge dialog fragment's doRefresh when run, so a refresh can be handed to anything
 * that accepts a Runnable.
 */
package app.ui.recharge.click;

import com.video.live.ui.me.recharge.fragment.DialogRechargeFragment;

public final class DialogRefreshRunnable implements Runnable {
    public final DialogRechargeFragment fragment;

    public DialogRefreshRunnable(DialogRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.doRefresh();
    }
}
