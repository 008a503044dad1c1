/*
 * Click handler that triggers the hosting activity's back navigation.
 */
package payment.recharge.dialog;

import android.view.View;

import com.brivotec.payment.ui.payments.PaymentsFragment;

public final class NavigateBackClickListener implements View.OnClickListener {
    
    public final PaymentsFragment fragment;

    public NavigateBackClickListener(PaymentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // getActivity() is null once the fragment is detached, so a click in that state does
        // nothing instead of throwing.
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
