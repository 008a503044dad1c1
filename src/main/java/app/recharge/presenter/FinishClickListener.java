/*
 * Click handler that closes the screen by finishing the activity hosting the recharge fragment.
 */
package app.recharge.presenter;

import android.view.View;

import com.brivotec.payment.ui.recharge.RechargeFragment;

public final class FinishClickListener implements View.OnClickListener {
    public final RechargeFragment fragment;

    public FinishClickListener(RechargeFragment rechargeFragment) {
        this.fragment = rechargeFragment;
    }

    @Override
    public final void onClick(View v) {
        // Expects the fragment to be attached, since getActivity() is dereferenced directly.
        this.fragment.getActivity().finish();
    }
}
