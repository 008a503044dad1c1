/*
 * Opens the pending recharge dialog as a child of the coin fragment. It then logs
 * enter_recharge_pending_list with the bundle given at construction.
 */
package app.recharge.ui2;

import android.os.Bundle;
import android.view.View;

import com.brivotec.payment.ui.pending.PendingRecchargeDialogFragment;
import com.brivotec.recharge.RechargeCoinFragment;

import app.event.Analytics;

import java.util.Objects;

public final class ShowPendingListClickListener implements View.OnClickListener {
  public final RechargeCoinFragment fragment;
  /**
   * Analytics parameters supplied by whoever creates the listener, passed to trackEvent as given.
   */
  public final Bundle args;

  @Override
  public final void onClick(View view) {
    RechargeCoinFragment rechargeCoinFragment = this.fragment;
    Bundle bundle = this.args;
    Objects.requireNonNull(rechargeCoinFragment);
    PendingRecchargeDialogFragment pendingRecchargeDialogFragment = new PendingRecchargeDialogFragment();
    // The child fragment manager ties the dialog to the coin fragment rather than the activity.
    // The class's simple name serves as the fragment tag.
    pendingRecchargeDialogFragment.show(rechargeCoinFragment.getChildFragmentManager(), PendingRecchargeDialogFragment.class.getSimpleName());
    Analytics.getInstance().trackEvent("enter_recharge_pending_list", bundle);
  }

  public ShowPendingListClickListener(RechargeCoinFragment rechargeCoinFragment, Bundle bundle) {
    this.fragment = rechargeCoinFragment;
    this.args = bundle;
  }
}
