/*
 * Starts PreparedOrderListActivity from the coin fragment's activity when clicked.
 */
package app.recharge.ui2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivotec.payment.ui.prepared.PreparedOrderListActivity;
import com.brivotec.recharge.RechargeCoinFragment;

public final class OpenPreparedOrdersClickListener implements View.OnClickListener {
  public final RechargeCoinFragment fragment;

  @Override
  public final void onClick(View view) {
    // The fragment must be attached when clicked, because its activity serves both as the intent's
    // context and as the starter.
    Activity activity = this.fragment.getActivity();
    int i = PreparedOrderListActivity.initialPosition;
    activity.startActivity(new Intent(activity, PreparedOrderListActivity.class));
  }

  public OpenPreparedOrdersClickListener(RechargeCoinFragment rechargeCoinFragment) {
    this.fragment = rechargeCoinFragment;
  }
}
