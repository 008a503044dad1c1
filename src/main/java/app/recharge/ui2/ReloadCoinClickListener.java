/*
 * On click, logs click_recharge_reload_coin, turns on the coin fragment's swipe refresh spinner,
 * and asks the fragment to refresh.
 */
package app.recharge.ui2;

import android.os.Bundle;
import android.view.View;

import com.brivotec.recharge.RechargeCoinFragment;

import app.event.Analytics;

import java.util.Objects;

public final class ReloadCoinClickListener implements View.OnClickListener {
  public final RechargeCoinFragment fragment;

  @Override
  public final void onClick(View view) {
    RechargeCoinFragment RechargeCoinFragment = this.fragment;
    Objects.requireNonNull(RechargeCoinFragment);
    Analytics analytics = Analytics.getInstance();
    Objects.requireNonNull(analytics);
    analytics.trackEvent("click_recharge_reload_coin", Bundle.EMPTY);
    // A refresh started from code does not show the spinner by itself, so it is switched on before
    // doRefresh.
    RechargeCoinFragment.swipeRefreshLayout.setRefreshing(true);
    RechargeCoinFragment.doRefresh();
  }

  public ReloadCoinClickListener(RechargeCoinFragment rechargeCoinFragment) {
    this.fragment = rechargeCoinFragment;
  }
}
