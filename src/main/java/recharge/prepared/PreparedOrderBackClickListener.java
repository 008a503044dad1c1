/*
 * Click handler that sends a back press to the activity hosting the prepared order list fragment.
 */
package recharge.prepared;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivotec.payment.ui.prepared.PreparedOrderListFragment;

public final class PreparedOrderBackClickListener implements View.OnClickListener {
    public final PreparedOrderListFragment fragment;

    public PreparedOrderBackClickListener(PreparedOrderListFragment preparedOrderListFragment) {
        this.fragment = preparedOrderListFragment;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        // Does nothing when the fragment is detached and has no activity.
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
