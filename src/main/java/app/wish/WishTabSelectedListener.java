/*
 * Reacts to tab switches on the wish screen. Choosing the tab at position 1 hides the activity's
 * tab badge and posts a Counter(2) event on the default EventBus. Every other tab, and unselect or
 * reselect, does nothing.
 */
package app.wish;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.wish.WishMainActivity;

import org.greenrobot.eventbus.EventBus;

import app.recharge.misc.Counter;

public class WishTabSelectedListener implements TabLayout.OnTabSelectedListener {

  public final WishMainActivity activity;

  public WishTabSelectedListener(WishMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    if (tab.getPosition() == 1) {
      activity.binding.tabBadge.setVisibility(View.GONE);
      EventBus.getDefault().post(new Counter(2));
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
