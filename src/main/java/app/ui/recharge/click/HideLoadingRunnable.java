/*
 * Hides the recharge dialog's loading layout when run; as it changes a view, it has to run on the
 * main thread.
 */
package app.ui.recharge.click;

import android.view.View;

import com.video.live.ui.me.recharge.fragment.DialogRechargeFragment;

public final class HideLoadingRunnable implements Runnable {
    public final DialogRechargeFragment fragment;

    public HideLoadingRunnable(DialogRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.loadingLayout.setVisibility(View.GONE);
    }
}
