/*
 * Collapses the newcomer section of the recharge dialog when tapped.
 */
package app.ui.recharge.click;

import android.view.View;

import com.video.live.ui.me.recharge.fragment.DialogRechargeFragment;

public final class HideNewComerClickListener implements View.OnClickListener {
    public final DialogRechargeFragment fragment;

    public HideNewComerClickListener(DialogRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The check makes repeat taps no-ops; an INVISIBLE layout also passes and is collapsed to
        // GONE.
        if (this.fragment.newComerLayout.getVisibility() != View.GONE) {
            this.fragment.newComerLayout.setVisibility(View.GONE);
        }
    }
}
